package com.dormelio.engine;

/**
 * Exception indicating an error occurred trying to execute a command due to a problem in context.  This would usually
 * be fixed by some external action.  For example, if a feature that was turned off by configuration was attempted to be
 * accessed, re-enabling this feature may allow the command to succeed.  This differs from {@link CommandNoPermissionException}
 * in that context may be changed where permission would be rejected for the current context.
 *
 */
public class CommandContextException extends CommandExecutionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * As a CommandExecutionException subclass, this reaches the interpreter's general execution
	 * catch and is wrapped in a CLICommandException.
	 */
	public CommandContextException() {}
	public CommandContextException(String message) { super(message); }
	public CommandContextException(String message, String displayMessage) { super(message, displayMessage); }
}
