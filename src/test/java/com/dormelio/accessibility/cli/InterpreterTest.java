/*
 * Drives the interpreter with typed lines against an engine whose only registered command is
 * PingCommandImpl, checking which lines are not taken, which give the usage, and how execution
 * errors and options reach the caller. JUnit makes a new instance per test, so each test starts
 * with fresh fields and an unconnected Connection.
 */
package com.dormelio.accessibility.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dormelio.engine.ConferencingEngine;
import com.dormelio.engine.command.Command;
import com.dormelio.engine.command.PingCommand;
import com.dormelio.engine.command.PingCommandImpl;
import com.dormelio.engine.command.StartTimerCommand;
import com.dormelio.jinx.Connection;
import com.dormelio.jinx.provider.ConnectionProvider;
import com.dormelio.util.QuotedStringTokenizer;
import com.google.inject.Guice;
import com.google.inject.Injector;

import org.junit.Before;
import org.junit.Test;

/**
 * Tests of the interpreter and of the handler base classes.
 */
public class InterpreterTest
{
	/** Handler whose argument picks the command. */
	public static class PingHandler extends CommandMapCommandHandler
	{
		public PingHandler()
		{
			// These keys, in this order, form the usage "ping|timer" expected below.
			mapCommand("ping", PingCommand.class);
			mapCommand("timer", StartTimerCommand.class);
		}
	}

	/** Handler whose argument picks the option of the command. */
	public static class OptionHandler extends OptionMapCommandHandler
	{
		public OptionHandler()
		{
			super(PingCommand.class);
			mapOption("on", "1");
			mapOption("off", "0");
		}

		@Override
		protected void configureCommand(Command command, Object option)
		{
			((PingCommand)command).setOption((String)option);
		}
	}

	private Connection connection = new Connection(System.out);
	private ConferencingEngine engine;
	private AccessibilityInterpreter interpreter = new AccessibilityInterpreter();

	@Before
	public void setUp()
	{
		Injector injector = Guice.createInjector();
		injector.getInstance(ConnectionProvider.class).setConnection(connection);
		engine = injector.getInstance(ConferencingEngine.class);
		engine.registerCommand(injector.getProvider(PingCommandImpl.class));
		interpreter.setConferencingEngine(engine);
		// Registered as "Ping" yet typed as "/ping" and "/PING" below; the usage repeats the name
		// as it was typed.
		interpreter.registerCommand("Ping", PingHandler.class);
		interpreter.registerCommand("opt", OptionHandler.class);
	}

	@Test
	public void linesThatAreNotKnownCommandsAreNotTaken() throws Exception
	{
		assertFalse(interpreter.processCommand("ping ping"));
		assertFalse(interpreter.processCommand("/"));
		assertFalse(interpreter.processCommand("/pong ping"));
		// Although "timer" is mapped, no StartTimerCommand implementation is registered, and the
		// line is expected not to be taken.
		assertFalse(interpreter.processCommand("/ping timer"));
	}

	@Test
	public void malformedLinesGiveTheUsage() throws Exception
	{
		assertUsage("/PING", "Usage: /PING ping|timer");
		assertUsage("/ping ping ping", "Usage: /ping ping|timer");
		assertUsage("/ping pong", "Usage: /ping ping|timer");
		assertUsage("/opt", "Usage: /opt on|off");
		assertUsage("/opt maybe", "Usage: /opt on|off");
	}

	private void assertUsage(String line, String usage) throws Exception
	{
		try
		{
			interpreter.processCommand(line);
			fail(line);
		}
		catch (CLICommandUsageException ex)
		{
			assertEquals(usage, ex.getMessage());
		}
	}

	@Test
	public void executionErrorGivesItsDisplayMessage() throws Exception
	{
		try
		{
			// The connection is not yet connected, so the execution error's display message
			// becomes the CLICommandException's message.
			interpreter.processCommand("/ping ping");
			fail();
		}
		catch (CLICommandException ex)
		{
			assertEquals("Not online", ex.getMessage());
		}
		// The interpreter's commands get this same Connection through the provider; "PING" matches
		// the mapped "ping" regardless of case.
		connection.connect();
		assertTrue(interpreter.processCommand("/ping PING"));
	}

	@Test
	public void optionIsAppliedToTheCommand() throws Exception
	{
		OptionHandler handler = new OptionHandler();
		handler.setConferencingEngine(engine);
		// Prepared but not executed, so no connection is needed; "OFF" selects the "off" option,
		// whose value "0" reaches setOption.
		PingCommandImpl cmd = (PingCommandImpl)handler.prepareCommand(new QuotedStringTokenizer("OFF"));
		assertEquals("0", cmd.option);
	}
}
