package com.dormelio.engine.model;

/**
 * A recipient that a chat message may be sent to: a recipient type (a group or the room) or a participant.
 *
 */
public class ChatRecipient
{
	/**
	 * ID of the recipient, as taken by {@link com.dormelio.engine.command.SendChatMessageCommand#addRecipient(String)}.
	 */
	private String id;

	/**
	 * The ID is the exact string the chat handler compares typed recipients against, case
	 * included.
	 */
	public ChatRecipient(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}
}
