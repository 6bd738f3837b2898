package com.dormelio.engine.command;

import com.dormelio.engine.model.ChatRecipient;

/**
 * Command that sends a message to a set of participants/groups/the entire room.
 *
 */
public interface SendChatMessageCommand extends Command
{
	/** Send recipient type ID for all rooms. */
	public static final String ALL_ROOMS_RECIPIENT = "all_rooms";
	/** Send recipient type ID for the current room. */
	public static final String THIS_ROOM_RECIPIENT = "this_room";
	/** Send recipient type ID for the current moderators. */
	public static final String MODERATORS_RECIPIENT = "moderators";
	/** Send recipient type ID for the selected participants. */
	public static final String SELECTED_PARTICIPANTS_RECIPIENT = "selected_participants";

	/** Send type ID for an announcement. */
	public static final String ANNOUNCEMENT = "announcement";

	/** Parameter ID for the message to send. */
	public static final String PARAM_MESSAGE = "message";
	/** Parameter ID for recipients. */
	public static final String PARAM_RECIPIENTS = "recipients";
	/** Parameter ID for whether an announcement is being made or not. */
	public static final String PARAM_ANNOUNCING = "announcing";

	/**
	 * Sets the message to be sent on execution of the command.
	 *
	 * @param message message text to send
	 */
	public void setMessage(String message);

	/**
	 * Returns an array of all the recipients that may be sent a message.  This method should be called before adding
	 * recipients to target to verify what recipients are currently available.
	 *
	 * @return array of all the available recipients (including groups and participants)
	 */
	public ChatRecipient[] getAvailableRecipients();

	/**
	 * Adds a recipient to the list of recipients be sent a message.  A recipient may be specified as the name of a
	 * static recipient type (<code>ALL_ROOMS_RECIPIENT</code>, <code>THIS_ROOM_RECIPIENT</code>,
	 * <code>MODERATORS_RECIPIENT</code>, <code>SELECTED_PARTICIPANTS_RECIPIENT</code> defined above) or the ID of a
	 * participant.
	 *
	 * @param recipient string ID of the recipient to add
	 */
	public void addRecipient(String recipient);

	/**
	 * Specifies whether the message is to be posted as an announcement to all the recipients specified.
	 *
	 * @param announcing if <code>true</code> the message will be sent as an announcement
	 */
	public void setAnnouncing(boolean announcing);
}
