package com.dormelio.engine.command;

/**
 * Test command interface with one option.
 */
public interface PingCommand extends Command
{
	/**
	 * Receives the value mapped by OptionHandler, such as 1 or 0.
	 */
	public void setOption(String option);
}
