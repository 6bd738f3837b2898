package com.dormelio.accessibility.cli;

import com.dormelio.engine.CommandInstantiationException;
import com.dormelio.engine.CommandNotFoundException;
import com.dormelio.engine.command.Command;
import com.dormelio.util.QuotedStringTokenizer;

import java.util.LinkedHashMap;

/**
 * Command handler that maps the first argument after a command's main verb to a target interface.
 */
public abstract class CommandMapCommandHandler extends AbstractCommandHandler
{
	/**
	 * Map of the subcommand verb vs. the command implementation.
	 */
	private LinkedHashMap<String,Class> commandMap = new LinkedHashMap<String,Class>();

	/**
	 * Maps the subcommand verb to the command class that should be returned.
	 *
	 * @param parameter subcommand verb (first parameter of the command)
	 * @param commandClass command class to map to
	 */
	protected void mapCommand(String parameter, Class commandClass)
	{
		// Lookups lowercase the user's token, so verbs must be registered in lowercase to match.
		// Remapping a verb replaces its class but keeps its original position in the usage string.
		commandMap.put(parameter, commandClass);
	}

	/**
	 * The parameter usage message string is composed based upon the command verbs that have been registered via
	 * {@link #mapCommand(String, Class)}.
	 */
	@Override
	public String getParameterUsage()
	{
		// Lists verbs in registration order, e.g. "start|stop".
		return joinChoices(commandMap.keySet());
	}

	/**
	 * Parses the supplied arguments, retrieves the appropriate command class based upon the first argument, and
	 * creates that command class via the conferencing engine.
	 *
	 * @param args the command's arguments
	 * @return the prepared command
	 * @throws CommandNotFoundException no implementation of the command was registered to the conferencing engine
	 * @throws CommandInstantiationException an error occurred while creating the command instance
	 * @throws CLICommandUsageException the command's arguments were incomplete or malformed
	 */
	@Override
	public Command prepareCommand(QuotedStringTokenizer args) throws CommandNotFoundException, CommandInstantiationException, CLICommandUsageException
	{
		// Exactly one argument is allowed; both no argument and extra arguments are usage errors.
		if (args.countTokens() != 1)
		{
			throw new CLICommandUsageException();
		}
		Class commandClass = commandMap.get(args.nextToken().toLowerCase());
		if (commandClass == null)
		{
			throw new CLICommandUsageException();
		}

		// Engine lookup and creation errors propagate to the interpreter, which treats them as an
		// unknown command.
		return createCommand(commandClass);
	}
}
