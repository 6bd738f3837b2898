package com.dormelio.engine;

/**
 * Exception indicating an error occurred trying to execute a command due to insufficient user rights.
 *
 */
public class CommandNoPermissionException extends CommandExecutionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * The interpreter has no dedicated catch for this; it is wrapped by the general
	 * CommandExecutionException handler.
	 */
	public CommandNoPermissionException() {}
	public CommandNoPermissionException(String message) { super(message); }
	public CommandNoPermissionException(String message, String displayMessage) { super(message, displayMessage); }
}
