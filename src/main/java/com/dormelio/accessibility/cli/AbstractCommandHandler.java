package com.dormelio.accessibility.cli;

import com.dormelio.engine.CommandInstantiationException;
import com.dormelio.engine.CommandNotFoundException;
import com.dormelio.engine.ConferencingEngine;
import com.dormelio.engine.command.Command;

import java.util.Collection;

/**
 * Base class for command handlers that provides some support for various
 * concerns typically needed by command handler implementations.
 *
 */
public abstract class AbstractCommandHandler implements CommandHandler
{
	/**
	 * Conferencing engine instance initialized via {@link #setConferencingEngine(ConferencingEngine)}.
	 */
	private ConferencingEngine conferencingEngine;

	/**
	 * Default for handlers that take no parameters. The interpreter copies this value into usage
	 * exceptions, so it may be null there.
	 */
	@Override
	public String getParameterUsage()
	{
		return null;
	}

	/**
	 * Creates the instance of the specified command class via the conferencing engine.  This is purely a convenience
	 * wrapper around {@link ConferencingEngine#newCommand(Class)} and is functionally equivalent.
	 *
	 * @param commandClass command interface class to retrieve
	 * @return the new command instance
	 * @throws CommandNotFoundException no implementation of the command was registered to the conferencing engine
	 * @throws CommandInstantiationException an error occurred while creating the command instance
	 */
	protected Command createCommand(Class commandClass)
			throws CommandNotFoundException, CommandInstantiationException
	{
		// Checked here so a missing engine surfaces as a checked instantiation error rather than a
		// NullPointerException. The interpreter then reports the line as an unrecognized command.
		if (getConferencingEngine() == null)
		{
			throw new CommandInstantiationException("Conference Engine was not initialized.");
		}
		return getConferencingEngine().newCommand(commandClass);
	}

	/**
	 * Creates a parameter list suitable for use as a parameter usage string.  Each parameter provided should describe a
	 * command's parameter, such as <code>"classroom"</code> for a <code>ChangeClassroomCommand</code> to indicate that
	 * classroom ID was a parameter.
	 *
	 * @param parameters parameter descriptors in the correct order
	 * @return the usage string
	 */
	protected static String joinParameters(String... parameters)
	{
		// Joins with single spaces and no leading or trailing separator: ("classroom", "id") gives
		// "classroom id", and no arguments give "".
		StringBuilder b = new StringBuilder();
		for (String param : parameters)
		{
			if (b.length() != 0)
			{
				b.append(" ");
			}
			b.append(param);
		}
		return b.toString();
	}

	/**
	 * Creates a choice list suitable for use as a parameter usage and error descriptor.
	 *
	 * @param choices parameter choice descriptors
	 * @return the choice string
	 */
	protected static String joinChoices(Collection<String> choices)
	{
		// Joins with "|" in the collection's iteration order: {"on", "off"} gives "on|off". An
		// empty collection gives "".
		StringBuilder b = new StringBuilder();
		for (String choice : choices)
		{
			if (b.length() != 0)
			{
				b.append("|");
			}
			b.append(choice);
		}
		return b.toString();
	}

	public ConferencingEngine getConferencingEngine()
	{
		return conferencingEngine;
	}
	public void setConferencingEngine(ConferencingEngine conferencingEngine)
	{
		this.conferencingEngine = conferencingEngine;
	}
}
