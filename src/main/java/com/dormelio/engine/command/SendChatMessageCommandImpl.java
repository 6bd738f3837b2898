package com.dormelio.engine.command;

import com.dormelio.engine.CommandExecutionException;
import com.dormelio.engine.model.ChatRecipient;

import java.util.ArrayList;
import java.util.List;

/**
 * Command that sends a chat message through the connection to the server.
 *
 */
public class SendChatMessageCommandImpl extends AbstractCommand implements SendChatMessageCommand
{
	private static final long serialVersionUID = 1L;

	/**
	 * Message text to send.
	 */
	private String message;

	/**
	 * IDs of the recipients added.
	 */
	private List<String> recipients = new ArrayList<String>();

	/**
	 * Whether the message is sent as an announcement.
	 */
	private boolean announcing;

	@Override
	public void setMessage(String message)
	{
		this.message = message;
	}

	/**
	 * Returns the static recipient types followed by the participants of the room.
	 */
	@Override
	public ChatRecipient[] getAvailableRecipients()
	{
		List<ChatRecipient> available = new ArrayList<ChatRecipient>();
		// The four fixed recipient types are always offered, even when the room has no
		// participants.
		available.add(new ChatRecipient(ALL_ROOMS_RECIPIENT));
		available.add(new ChatRecipient(THIS_ROOM_RECIPIENT));
		available.add(new ChatRecipient(MODERATORS_RECIPIENT));
		available.add(new ChatRecipient(SELECTED_PARTICIPANTS_RECIPIENT));
		// Participants are read from the connection on every call.
		for (String participant : getConnection().getParticipants())
		{
			available.add(new ChatRecipient(participant));
		}
		return available.toArray(new ChatRecipient[available.size()]);
	}

	@Override
	public void addRecipient(String recipient)
	{
		// Recipients are kept in the order added, repeats included. Nothing here clears them.
		recipients.add(recipient);
	}

	@Override
	public void setAnnouncing(boolean announcing)
	{
		this.announcing = announcing;
	}

	/**
	 * Sends the message to the recipients.
	 *
	 * @throws CommandExecutionException the client is not online
	 */
	@Override
	protected void doexecute() throws CommandExecutionException
	{
		// This check comes first, so an offline client sends nothing and the caller gets the
		// exception.
		validateIsOnline();
		getConnection().sendChatMessage(recipients, announcing, message);
	}
}
