/*
 * Checks that the engine hands out registered implementations by their interface, that commands
 * refuse to run until the provided connection is connected, and that executing with undo support
 * posts an edit that reverses the command.
 */
package com.dormelio.engine.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dormelio.engine.CommandNotFoundException;
import com.dormelio.engine.CommandNotOnlineException;
import com.dormelio.engine.ConferencingEngine;
import com.dormelio.jinx.Connection;
import com.dormelio.jinx.provider.ConnectionProvider;
import com.google.inject.Guice;
import com.google.inject.Injector;

import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEditSupport;

import org.junit.Test;

/**
 * Tests of the command registry and of the command base class.
 */
public class EngineTest
{
	private Injector injector = Guice.createInjector();

	@Test
	public void engineFindsCommandsByTheirInterface() throws Exception
	{
		ConferencingEngine engine = injector.getInstance(ConferencingEngine.class);
		engine.registerCommand(injector.getProvider(PingCommandImpl.class));
		assertTrue(engine.newCommand(PingCommand.class) instanceof PingCommandImpl);
		try
		{
			engine.newCommand(StartTimerCommand.class);
			fail();
		}
		catch (CommandNotFoundException ex)
		{
			// An unregistered interface raises CommandNotFoundException, and its message names
			// that interface.
			assertTrue(ex.getMessage().contains("StartTimerCommand"));
		}
	}

	@Test
	public void commandRequiresAConnectedConnection() throws Exception
	{
		// Created before any connection is set; the injector field is new for each test, so its
		// singleton ConnectionProvider has none yet.
		PingCommandImpl cmd = injector.getInstance(PingCommandImpl.class);
		assertNotOnline(cmd);
		Connection connection = new Connection(System.out);
		injector.getInstance(ConnectionProvider.class).setConnection(connection);
		// The same command sees the connection set afterwards, so it looks it up when executing,
		// yet an unconnected one still fails.
		assertNotOnline(cmd);
		connection.connect();
		cmd.execute();
		assertEquals(1, cmd.executed);
	}

	private static void assertNotOnline(PingCommandImpl cmd) throws Exception
	{
		try
		{
			cmd.execute();
			fail();
		}
		catch (CommandNotOnlineException ex)
		{
			// The online check comes before the count in doexecute, so a refused execution leaves
			// executed at 0.
			assertEquals(0, cmd.executed);
		}
	}

	@Test
	public void undoableCommandIsPostedAndUndone() throws Exception
	{
		Connection connection = new Connection(System.out);
		connection.connect();
		injector.getInstance(ConnectionProvider.class).setConnection(connection);
		PingCommandImpl cmd = injector.getInstance(PingCommandImpl.class);
		UndoableEditSupport support = new UndoableEditSupport();
		UndoManager undoManager = new UndoManager();
		support.addUndoableEditListener(undoManager);
		cmd.setUndoSupport(support);
		cmd.execute();
		assertTrue(undoManager.canUndo());
		// Undoing calls PingCommandImpl's unexecute, taking executed back from 1 to 0.
		undoManager.undo();
		assertEquals(0, cmd.executed);
		assertFalse(cmd.canRedo());

		AbstractCommand plain = new AbstractCommand()
		{
			private static final long serialVersionUID = 1L;

			@Override
			protected void doexecute() {}
		};
		// A command that overrides only doexecute is expected not to be undoable.
		assertFalse(plain.canUndo());
	}
}
