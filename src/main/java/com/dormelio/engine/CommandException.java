package com.dormelio.engine;

/**
 * Base class of the exceptions raised while finding, creating or executing a command.
 *
 */
public class CommandException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CommandException() {}
	/**
	 * Subclasses tell finding, creating and executing failures apart; catching this type handles
	 * all of them.
	 */
	public CommandException(String message) { super(message); }
}
