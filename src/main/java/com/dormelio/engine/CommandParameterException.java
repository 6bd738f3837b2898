package com.dormelio.engine;

/**
 * Exception indicating an error occurred trying to execute a command due to an invalid argument provided to the
 * command.  This is differentiated from {@link CommandContextException} in that this is an error in the use of the
 * command (e.g. bad number, incorrect ID specified, etc.).  This exception would not be thrown in cases where a
 * command is parsed from textual input since command handlers should be verifying these arguments during the parsing
 * phase.
 *
 */
public class CommandParameterException extends CommandExecutionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * If this reaches the interpreter, it is wrapped by the general execution catch. Handlers are
	 * expected to reject bad arguments while parsing instead.
	 */
	public CommandParameterException() {}
	public CommandParameterException(String message) { super(message); }
	public CommandParameterException(String message, String displayMessage) { super(message, displayMessage); }
}
