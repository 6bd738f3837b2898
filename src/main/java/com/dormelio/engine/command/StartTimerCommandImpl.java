package com.dormelio.engine.command;

import com.dormelio.engine.CommandExecutionException;

/**
 * Command that starts a timer through the connection to the server.
 *
 */
public class StartTimerCommandImpl extends AbstractCommand implements StartTimerCommand
{
	private static final long serialVersionUID = 1L;

	/**
	 * Starting time in seconds.
	 */
	private int startingTime;

	/**
	 * Name of the timer.
	 */
	private String name;

	/**
	 * Whether participants see the timer.
	 */
	private boolean visibleToParticipants;

	/**
	 * Comma-separated notification types sent when the time is up; none by default.
	 */
	private String notificationTypes = "";

	@Override
	public void setStartingTime(int time)
	{
		this.startingTime = time;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public void setVisibleToParticipants(boolean visible)
	{
		// Left unset, this stays false, as "/timer 60 Break" shows.
		this.visibleToParticipants = visible;
	}

	/**
	 * Describes the notification types the client supports, each description starting with the type's name.
	 */
	@Override
	public String[] getAvailableNotificationTypes()
	{
		// The command-line handler takes each description's first word as the type name, so every
		// description must start with the name and then a space.
		return new String[] { "sound (a sound when the time is up)", "message (a message when the time is up)" };
	}

	@Override
	public void setNotificationTypes(String types)
	{
		// Stored as given, with no check against the available types; the command-line handler
		// does that check.
		this.notificationTypes = types;
	}

	/**
	 * Starts the timer.
	 *
	 * @throws CommandExecutionException the client is not online or not a chair
	 */
	@Override
	protected void doexecute() throws CommandExecutionException
	{
		// Starting a timer needs the chair role as well as a connection, and nothing is sent if
		// either check fails.
		validateIsOnlineAndIsChair();
		getConnection().startTimer(name, startingTime, visibleToParticipants, notificationTypes);
	}
}
