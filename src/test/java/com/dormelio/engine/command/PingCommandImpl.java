package com.dormelio.engine.command;

import com.dormelio.engine.CommandExecutionException;

/**
 * Test command that requires being online, counts its executions and can be undone.
 */
public class PingCommandImpl extends AbstractCommand implements PingCommand
{
	private static final long serialVersionUID = 1L;

	public String option;
	public int executed;

	@Override
	public void setOption(String option)
	{
		this.option = option;
	}

	@Override
	protected void doexecute() throws CommandExecutionException
	{
		// Checked first, so a failed execution leaves the count unchanged.
		validateIsOnline();
		executed++;
	}

	@Override
	protected void unexecute()
	{
		// Reverses doexecute, so undo restores the earlier count.
		executed--;
	}
}
