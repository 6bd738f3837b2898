/*
 * Stand-in for the Blackboard Collaborate server link, which cannot be had here.  It holds the room's participant IDs
 * and prints each request it is sent instead of sending it to a server.
 */
package com.dormelio.jinx;

import java.io.PrintStream;
import java.util.List;

/**
 * Connection to the conferencing server (stand-in: requests are printed to a stream).
 *
 */
public class Connection
{
	/**
	 * Stream the requests are printed to.
	 */
	private PrintStream out;

	/**
	 * IDs of the participants in the room.
	 */
	private String[] participants;

	/**
	 * Whether {@link #connect()} was called.
	 */
	private boolean connected;

	/**
	 * Creates a connection that is not yet connected.
	 *
	 * @param out stream the requests are printed to
	 * @param participants IDs of the participants in the room
	 */
	public Connection(PrintStream out, String... participants)
	{
		this.out = out;
		this.participants = participants;
	}

	/**
	 * Connects to the server.
	 */
	public void connect()
	{
		connected = true;
	}

	public boolean isConnected()
	{
		return connected;
	}

	public String[] getParticipants()
	{
		return participants;
	}

	/**
	 * Sends a chat message (stand-in: prints it).
	 *
	 * @param recipients IDs of the recipient types and participants
	 * @param announcement whether the message is an announcement
	 * @param message text of the message
	 */
	public void sendChatMessage(List<String> recipients, boolean announcement, String message)
	{
		out.println((announcement ? "Announcement" : "Message") + " to " + String.join(",", recipients) + ": " + message);
	}

	/**
	 * Starts a timer (stand-in: prints it).
	 *
	 * @param name name of the timer
	 * @param seconds starting time in seconds
	 * @param visibleToParticipants whether participants see the timer
	 * @param notificationTypes comma-separated notification types sent when the time is up
	 */
	public void startTimer(String name, int seconds, boolean visibleToParticipants, String notificationTypes)
	{
		out.println("Timer \"" + name + "\" started: " + seconds + " s, visible to participants: " + visibleToParticipants
				+ ", notifications: [" + notificationTypes + "]");
	}
}
