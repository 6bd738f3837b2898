package com.dormelio.accessibility.cli;

import com.dormelio.engine.CommandInstantiationException;
import com.dormelio.engine.CommandNotFoundException;
import com.dormelio.engine.ConferencingEngine;
import com.dormelio.engine.command.Command;
import com.dormelio.util.QuotedStringTokenizer;

/**
 * Interface for a class that can retrieve a command instance and perform argument parsing for some specific type of
 * command (i.e. Talk, Log Out, etc.).
 *
 */
public interface CommandHandler
{
	/**
	 * Returns a description of the parameters handled by this command.
	 *
	 * @return the parameter usage description
	 */
	public String getParameterUsage();

	/**
	 * Sets the {@link ConferencingEngine} instance that implementations can use to get command implementations.
	 * This engine instance is set prior to {@link #prepareCommand(QuotedStringTokenizer)} being called.
	 *
	 * @param conferencingEngine The conferencing engine reference.
	 */
	public void setConferencingEngine(ConferencingEngine conferencingEngine);

	/**
	 * Prepares the part of a command class identified by this handler and parses the supplied command arguments.  If
	 * there is an error a message describing the error should be generated.
	 *
	 * @param args the command's arguments
	 * @return the prepared command
	 * @throws CommandNotFoundException no implementation of the command was registered to the conferencing engine
	 * @throws CommandInstantiationException an error occurred while creating the command instance
	 * @throws CLICommandUsageException the command's arguments were incomplete or malformed
	 * @throws CLICommandAssistanceException a request was made for assistance with the command
	 */
	public Command prepareCommand(QuotedStringTokenizer args) throws CommandNotFoundException,
			CommandInstantiationException, CLICommandUsageException, CLICommandAssistanceException;
}
