package com.dormelio.engine;

/**
 * Exception indicating an error occurred trying to execute a command because the user was not online to Blackboard
 * Collaborate.
 *
 */
public class CommandNotOnlineException extends CommandExecutionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * AbstractCommand.validateIsOnline throws this with "Not online" when there is no connection
	 * or it is disconnected.
	 */
	public CommandNotOnlineException() {}
	public CommandNotOnlineException(String message) { super(message); }
	public CommandNotOnlineException(String message, String displayMessage) { super(message, displayMessage); }
}
