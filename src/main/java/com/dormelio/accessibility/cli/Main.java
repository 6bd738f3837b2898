package com.dormelio.accessibility.cli;

import com.dormelio.engine.ConferencingEngine;
import com.dormelio.engine.command.SendChatMessageCommandImpl;
import com.dormelio.engine.command.StartTimerCommandImpl;
import com.dormelio.jinx.Connection;
import com.dormelio.jinx.provider.ConnectionProvider;
import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts the accessibility command line: reads one command a line from standard input until it ends and prints
 * what happened.
 *
 */
public class Main
{
	/**
	 * Connects to the server, registers the commands and their handlers, and processes the typed lines.
	 *
	 * @param args IDs of the participants in the room
	 * @throws IOException standard input could not be read
	 */
	public static void main(String[] args) throws IOException
	{
		Injector injector = Guice.createInjector();
		// The program's arguments become the room's participants, the only IDs besides the fixed
		// recipient types that /chat accepts.
		Connection connection = new Connection(System.out, args);
		connection.connect();
		// The engine's commands reach the connection through this provider, so it is set before
		// any line is read.
		injector.getInstance(ConnectionProvider.class).setConnection(connection);

		ConferencingEngine engine = injector.getInstance(ConferencingEngine.class);
		// Handlers ask the engine for command interfaces; without these registrations their
		// lookups fail with CommandNotFoundException.
		engine.registerCommand(injector.getProvider(SendChatMessageCommandImpl.class));
		engine.registerCommand(injector.getProvider(StartTimerCommandImpl.class));

		AccessibilityInterpreter interpreter = new AccessibilityInterpreter();
		interpreter.setConferencingEngine(engine);
		interpreter.registerCommand("chat", ChatCommandHandler.class);
		interpreter.registerCommand("timer", TimerCommandHandler.class);

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// Runs until standard input ends; every line, blank ones included, goes to the
		// interpreter.
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			try
			{
				if (!interpreter.processCommand(line))
				{
					System.out.println("Not a known command: " + line);
				}
			}
			catch (CLICommandException ex)
			{
				System.out.println(ex.getMessage());
			}
		}
	}
}
