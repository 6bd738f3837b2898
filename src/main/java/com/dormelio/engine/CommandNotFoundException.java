package com.dormelio.engine;

/**
 * Exception indicating that an implementation of the given interface was not found.  Applications will usually not have
 * to explicitly handle this exception because it indicates an internal issue with implementation of an interface.
 *
 */
public class CommandNotFoundException extends CommandException
{
	private static final long serialVersionUID = 1L;

	/**
	 * The interpreter swallows this and returns false, so an unregistered implementation looks
	 * like an unknown command.
	 */
	public CommandNotFoundException() {}
	public CommandNotFoundException(String message) { super(message); }
}
