package com.dormelio.engine;

/**
 * Exception indicating an error occurred trying to execute a command because the user was not playing back an
 * archive.  Typically this only applies to commands that involve skipping to a new playback location.
 *
 */
public class CommandNotPlaybackException extends CommandExecutionException
{
	private static final long serialVersionUID = 1L;

	/**
	 * The interpreter catches this separately, and that catch must stay ahead of the
	 * CommandExecutionException catch to compile.
	 */
	public CommandNotPlaybackException() {}
	public CommandNotPlaybackException(String message) { super(message); }
	public CommandNotPlaybackException(String message, String displayMessage) { super(message, displayMessage); }
}
