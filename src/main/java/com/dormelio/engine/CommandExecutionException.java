package com.dormelio.engine;

/**
 * Exception indicating an error occurred trying to execute a command.  Besides its message it may carry a message
 * meant to be shown to the user.
 *
 */
public class CommandExecutionException extends CommandException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Message to show to the user, or <code>null</code> to show the exception's message.
	 */
	private String displayMessage;

	public CommandExecutionException() {}
	public CommandExecutionException(String message) { super(message); }
	/**
	 * The message is the exception's own text. The display message, when not null, replaces it
	 * wherever the user is shown the error.
	 */
	public CommandExecutionException(String message, String displayMessage)
	{
		super(message);
		this.displayMessage = displayMessage;
	}

	/**
	 * Returns the message to show to the user.
	 *
	 * @return the display message, or the exception's message if no display message was given
	 */
	public String getDisplayMessage()
	{
		// With no display message this falls back to getMessage, which is null for the no-argument
		// constructor.
		return displayMessage != null ? displayMessage : getMessage();
	}
}
