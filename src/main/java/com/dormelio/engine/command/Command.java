package com.dormelio.engine.command;

import com.dormelio.engine.CommandExecutionException;

/**
 * An action of the client that can be executed, obtained from the conferencing engine by its interface.
 *
 */
public interface Command
{
	/**
	 * Executes the command.
	 *
	 * @throws CommandExecutionException the command could not be executed
	 */
	public void execute() throws CommandExecutionException;
}
