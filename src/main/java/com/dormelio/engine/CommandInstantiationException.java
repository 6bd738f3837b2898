package com.dormelio.engine;

/**
 * Exception indicating a command was found for the interface specified but an error occurred while instantiating the
 * command's implementation.
 *
 */
public class CommandInstantiationException extends CommandException
{
	private static final long serialVersionUID = 1L;

	/**
	 * This is not an execution error; the interpreter reports it as an unrecognized command.
	 */
	public CommandInstantiationException() {}
	public CommandInstantiationException(String message) { super(message); }
}
