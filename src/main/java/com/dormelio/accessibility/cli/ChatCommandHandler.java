package com.dormelio.accessibility.cli;

import com.dormelio.engine.CommandInstantiationException;
import com.dormelio.engine.CommandNotFoundException;
import com.dormelio.engine.command.Command;
import com.dormelio.engine.command.SendChatMessageCommand;
import com.dormelio.engine.model.ChatRecipient;
import com.dormelio.util.QuotedStringTokenizer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Command handler for sending a chat message: <code>/chat recipients message</code>.  The recipients are
 * comma-separated IDs of the available recipients, among which <code>announcement</code> sends the message as an
 * announcement; the message is the rest of the line.
 */
public class ChatCommandHandler extends AbstractCommandHandler
{
	@Override
	public String getParameterUsage()
	{
		return joinParameters(SendChatMessageCommand.PARAM_RECIPIENTS, SendChatMessageCommand.PARAM_MESSAGE);
	}

	/**
	 * Creates the send chat message command and sets its recipients and message from the arguments.
	 *
	 * @param args the command's arguments
	 * @return the prepared command
	 * @throws CommandNotFoundException no implementation of the command was registered to the conferencing engine
	 * @throws CommandInstantiationException an error occurred while creating the command instance
	 * @throws CLICommandUsageException there was no message or a recipient was not available
	 */
	@Override
	public Command prepareCommand(QuotedStringTokenizer args) throws CommandNotFoundException, CommandInstantiationException, CLICommandUsageException
	{
		// A recipient list and at least one word of message are required, so "/chat this_room"
		// alone is a usage error.
		if (args.countTokens() < 2)
		{
			throw new CLICommandUsageException();
		}

		SendChatMessageCommand cmd = (SendChatMessageCommand)createCommand(SendChatMessageCommand.class);
		// The available IDs are the fixed recipient types plus the room's participants, collected
		// once per line.
		Set<String> available = new HashSet<String>();
		for (ChatRecipient recipient : cmd.getAvailableRecipients())
		{
			available.add(recipient.getId());
		}
		// The recipient list is one token, so a space after a comma ends it. One unknown ID, such
		// as carol when only alice and bob are present, rejects the whole line before anything is
		// sent. A repeated ID is added twice.
		for (String recipient : args.nextToken().split(","))
		{
			// announcement is a flag, not a recipient; given alone, it leaves the recipient list
			// empty.
			if (recipient.equals(SendChatMessageCommand.ANNOUNCEMENT))
			{
				cmd.setAnnouncing(true);
			}
			else if (available.contains(recipient))
			{
				cmd.addRecipient(recipient);
			}
			else
			{
				throw new CLICommandUsageException();
			}
		}

		// Unquoted words are joined with single spaces, so "Class  starts now" is sent as "Class
		// starts now". A quoted run keeps its inner spaces but loses its quotes.
		List<String> words = new ArrayList<String>();
		while (args.hasMoreTokens())
		{
			words.add(args.nextToken());
		}
		cmd.setMessage(String.join(" ", words));

		return cmd;
	}
}
