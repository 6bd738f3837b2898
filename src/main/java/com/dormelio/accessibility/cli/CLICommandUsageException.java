package com.dormelio.accessibility.cli;

/**
 * Exception indicating a command's arguments were incomplete or malformed.  Its message shows the command's usage.
 *
 */
public class CLICommandUsageException extends CLICommandException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Name of the command as it was typed.
	 */
	private String commandName;

	/**
	 * Description of the command's parameters.
	 */
	private String parameterUsage;

	public CLICommandUsageException() {}

	/**
	 * Returns the usage of the command, in the form <code>Usage: /&lt;commandName&gt; &lt;parameterUsage&gt;</code>.
	 */
	@Override
	public String getMessage()
	{
		// The name keeps the case it was typed in, so "/Chat" gives "Usage: /Chat recipients
		// message". A field left unset appears as the word null in the text.
		return "Usage: /" + commandName + " " + parameterUsage;
	}

	public String getCommandName()
	{
		return commandName;
	}
	public void setCommandName(String commandName)
	{
		this.commandName = commandName;
	}

	public String getParameterUsage()
	{
		return parameterUsage;
	}
	public void setParameterUsage(String parameterUsage)
	{
		this.parameterUsage = parameterUsage;
	}
}
