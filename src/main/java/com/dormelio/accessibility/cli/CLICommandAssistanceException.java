package com.dormelio.accessibility.cli;

/**
 * Exception indicating a request was made for assistance with a command.  Like a usage error it shows the command's
 * usage.
 *
 */
public class CLICommandAssistanceException extends CLICommandUsageException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Carries no text of its own; getMessage gives the inherited usage line.
	 */
	public CLICommandAssistanceException() {}
}
