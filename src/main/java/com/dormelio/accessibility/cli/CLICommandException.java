package com.dormelio.accessibility.cli;

import com.dormelio.engine.CommandExecutionException;

/**
 * Exception indicating a recognized command could not be carried out.  Its message describes the problem to the user.
 *
 */
public class CLICommandException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CLICommandException() {}

	/**
	 * Creates an exception for a command whose execution failed.
	 *
	 * @param cause the execution error, whose display message becomes this exception's message
	 */
	public CLICommandException(CommandExecutionException cause)
	{
		// The display message, not the technical one, is what Main prints for a failed command;
		// the cause keeps the full error.
		super(cause.getDisplayMessage(), cause);
	}
}
