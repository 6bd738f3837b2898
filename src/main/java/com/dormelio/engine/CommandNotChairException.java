package com.dormelio.engine;

/**
 * Exception indicating an error occurred trying to execute a command because the user was not a chair.
 *
 */
public class CommandNotChairException extends CommandExecutionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * AbstractCommand.validateIsChair throws this with the message "Not a chair".
	 */
	public CommandNotChairException() {}
	public CommandNotChairException(String message) { super(message); }
	public CommandNotChairException(String message, String displayMessage) { super(message, displayMessage); }
}
