package com.dormelio.accessibility.cli;

import com.dormelio.engine.CommandInstantiationException;
import com.dormelio.engine.CommandNotFoundException;
import com.dormelio.engine.command.Command;
import com.dormelio.util.QuotedStringTokenizer;

import java.util.LinkedHashMap;

/**
 * Command handler that maps the first argument following the verb to a list of options.  The option value is then
 * applied to the created command through {@link #configureCommand(Command, Object)}.
 */
public abstract class OptionMapCommandHandler extends AbstractCommandHandler
{
	/**
	 * Command class to handle options for.
	 */
	private Class commandClass;

	/**
	 * Map of the option verb vs. the option instance.
	 */
	private LinkedHashMap<String,Object> optionMap = new LinkedHashMap<String,Object>();

	/**
	 * Creates an instance of this class for the specific command class being retrieved.
	 *
	 * @param commandClass class of the command that this handler will create
	 */
	protected OptionMapCommandHandler(Class commandClass)
	{
		// Every option creates this same command class; only the value passed to configureCommand
		// differs.
		this.commandClass = commandClass;
	}

	/**
	 * Maps the subcommand verb to the option instance that will be used to configure the command when passed to
	 * {@link #configureCommand(Command, Object)}.
	 *
	 * @param parameter subcommand verb (first parameter of the command)
	 * @param commandOption option instance to map to
	 */
	protected void mapOption(String parameter, Object commandOption)
	{
		// Verbs must be lowercase, since lookups lowercase the user's token. A null option is
		// indistinguishable from an unmapped verb, so it always produces a usage error. Remapping
		// a verb keeps its original position in the usage string.
		optionMap.put(parameter, commandOption);
	}

	/**
	 * The parameter usage message string is composed based upon the option verbs that have been registered via
	 * {@link #mapOption(String, Object)}.
	 */
	@Override
	public String getParameterUsage()
	{
		return joinChoices(optionMap.keySet());
	}

	/**
	 * Parses the supplied arguments, retrieves the appropriate option based upon the first argument, and
	 * creates the command class via the conferencing engine.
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

		Object opt = optionMap.get(args.nextToken().toLowerCase());
		if (opt == null)
		{
			throw new CLICommandUsageException();
		}

		// The command is created only after the option is validated, so bad input never
		// instantiates a command.
		Command cmd = createCommand(commandClass);
		// Configuration happens before returning because the interpreter executes the returned
		// command directly.
		configureCommand(cmd, opt);

		return cmd;
	}

	/**
	 * Method called to set the option to be executed on the created command.
	 *
	 * @param command command created
	 * @param option option parsed
	 */
	protected abstract void configureCommand(Command command, Object option);
}
