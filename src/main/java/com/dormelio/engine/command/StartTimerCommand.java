package com.dormelio.engine.command;

/**
 * Command that starts a timer.
 *
 */
public interface StartTimerCommand extends Command
{
	/** Parameter ID for the timer's starting time. */
	public static final String PARAM_STARTING_TIME = "startingTime";

	/** Parameter ID for the timer's name. */
	public static final String PARAM_NAME = "name";

	/** Parameter ID for the timer's visibility to participants. */
	public static final String PARAM_VISIBLE_TO_PARTICIPANTS = "visibleToParticipants";

	/** Parameter ID for the timer's notification types. */
	public static final String PARAM_NOTIFICATION_TYPES = "notificationTypes";

	/**
	 * These setters match the PARAM_ constants above by property name, e.g. PARAM_STARTING_TIME
	 * "startingTime" and setStartingTime.
	 */
	public void setStartingTime(int time);

	public void setName(String name);

	public void setVisibleToParticipants(boolean visible);

	/**
	 * Returns an array of notification type descriptions that are supported.  The strings being returned should be
	 * displayed to the user and the notification type names should be passed to {@link #setNotificationTypes(String)}
	 * to set the desired notifications.
	 *
	 * @return array of notification descriptions (including notification names)
	 */
	public String[] getAvailableNotificationTypes();

	/**
	 * Sets the notification types this timer will cause to be sent.  The names may be obtained via the values
	 * returned by {@link #getAvailableNotificationTypes()}.
	 *
	 * @param types notification types as a string
	 */
	public void setNotificationTypes(String types);
}
