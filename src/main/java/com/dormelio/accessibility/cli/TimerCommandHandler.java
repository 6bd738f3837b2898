package com.dormelio.accessibility.cli;

import com.dormelio.engine.CommandInstantiationException;
import com.dormelio.engine.CommandNotFoundException;
import com.dormelio.engine.command.Command;
import com.dormelio.engine.command.StartTimerCommand;
import com.dormelio.util.QuotedStringTokenizer;

import java.util.HashSet;
import java.util.Set;

/**
 * Command handler for starting a timer:
 * <code>/timer startingTime name [visibleToParticipants] [notificationTypes]</code>.  The starting time is in whole
 * seconds, visibility is <code>true</code> or <code>false</code>, and the notification types are comma-separated
 * names of the available types.  Left out, the last two keep the command's defaults.
 */
public class TimerCommandHandler extends AbstractCommandHandler
{
	@Override
	public String getParameterUsage()
	{
		return joinParameters(StartTimerCommand.PARAM_STARTING_TIME, StartTimerCommand.PARAM_NAME,
				StartTimerCommand.PARAM_VISIBLE_TO_PARTICIPANTS, StartTimerCommand.PARAM_NOTIFICATION_TYPES);
	}

	/**
	 * Creates the start timer command and sets its parameters from the arguments.
	 *
	 * @param args the command's arguments
	 * @return the prepared command
	 * @throws CommandNotFoundException no implementation of the command was registered to the conferencing engine
	 * @throws CommandInstantiationException an error occurred while creating the command instance
	 * @throws CLICommandUsageException the count of arguments was wrong or an argument was malformed
	 */
	@Override
	public Command prepareCommand(QuotedStringTokenizer args) throws CommandNotFoundException, CommandInstantiationException, CLICommandUsageException
	{
		// Two to four tokens. Visibility and notification types are positional, so types cannot be
		// given without a visibility.
		if (args.countTokens() < 2 || args.countTokens() > 4)
		{
			throw new CLICommandUsageException();
		}

		StartTimerCommand cmd = (StartTimerCommand)createCommand(StartTimerCommand.class);
		int startingTime;
		try
		{
			// Whole seconds only: "soon", "1.5" and values beyond int range are usage errors.
			startingTime = Integer.parseInt(args.nextToken());
		}
		catch (NumberFormatException ex)
		{
			throw new CLICommandUsageException();
		}
		// Zero and negative times are refused, as in "/timer 0 Break".
		if (startingTime <= 0)
		{
			throw new CLICommandUsageException();
		}
		cmd.setStartingTime(startingTime);
		// The name is one token; quote it to include spaces, as in "Group work".
		cmd.setName(args.nextToken());

		if (args.hasMoreTokens())
		{
			String visible = args.nextToken();
			// Only lower-case true and false are accepted. Boolean.parseBoolean alone would accept
			// TRUE and turn yes into false.
			if (!visible.equals("true") && !visible.equals("false"))
			{
				throw new CLICommandUsageException();
			}
			cmd.setVisibleToParticipants(Boolean.parseBoolean(visible));
		}

		if (args.hasMoreTokens())
		{
			Set<String> available = new HashSet<String>();
			for (String description : cmd.getAvailableNotificationTypes())
			{
				// A type's name is the first word of its description: "sound (a sound when the
				// time is up)" gives sound.
				available.add(description.split(" ")[0]);
			}
			String types = args.nextToken();
			// Every listed type must be available, and the string is then passed on unchanged,
			// repeats included.
			for (String type : types.split(","))
			{
				if (!available.contains(type))
				{
					throw new CLICommandUsageException();
				}
			}
			cmd.setNotificationTypes(types);
		}

		return cmd;
	}
}
