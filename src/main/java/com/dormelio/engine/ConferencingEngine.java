package com.dormelio.engine;

import com.dormelio.engine.command.Command;
import com.google.inject.Provider;
import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines a registry of all the available commands the client supports using the Command pattern.
 * <p>
 * To execute a command the interface is exposed for it:
 * <p>
 * <code>
 * ArchivePlaybackPlayCommand cmd = (ArchivePlaybackPlayCommand) conferencingEngine.newCommand(ArchivePlaybackPlayCommand.class);
 * </code>
 */
@Singleton
public class ConferencingEngine
{
	/**
	 * Map of command interface classes vs. an instance of the provider of the implementation.  Commands are created by
	 * finding the provider for an interface and creating an instance of the command from the provider.
	 */
	private Map<Class<?>,Provider<? extends Command>> commandMap =
			new HashMap<Class<?>,Provider<? extends Command>>();

	/**
	 * Tests if an interface has been registered with this instance.
	 *
	 * @param spec The command spec to check
	 *
	 * @return true if registered, false otherwise.
	 */
	public boolean isCommandRegistered(Class<?> spec)
	{
		// The key is the exact interface class; superinterfaces of a registered interface are not
		// matched.
		return commandMap.containsKey(spec);
	}

	/**
	 * Registers a command provider with the conferencing engine registry.  To determine the command interface to
	 * register this method creates an instance of the command.  The registration process then scans the implemented
	 * interfaces on the class and makes a map entry for each one (allowing for commands that are capable of multiple
	 * purpose).
	 *
	 * @param prov The provider of a command.
	 */
	public void registerCommand(Provider<? extends Command> prov)
	{
		// One instance is created only to discover its interfaces and is then discarded, so the
		// provider must tolerate an extra creation. Only interfaces declared directly on the
		// concrete class are scanned; those inherited from superclasses or extended by other
		// interfaces are not registered.
		Command inst = prov.get();
		Class<?> cls = inst.getClass();
		Class<?>[] intfs = cls.getInterfaces();
		for (Class<?> spec : intfs)
		{
			if (Command.class.isAssignableFrom(spec))
			{
				// A later provider implementing the same interface replaces the earlier one.
				commandMap.put(spec, prov);
			}
		}
	}

	/**
	 * Retrieves a new instance of the specified command class.
	 *
	 * @param spec The command’s specification interface
	 *
	 * @return The command retrieved.
	 *
	 * @throws CommandNotFoundException A command with the specified specification interface could not be found
	 * @throws CommandInstantiationException An error occurred trying to create the command
	 */
	public Command newCommand(Class<?> spec) throws CommandNotFoundException, CommandInstantiationException
	{
		Provider<? extends Command> prov = commandMap.get(spec);
		if (prov == null)
		{
			throw new CommandNotFoundException("No command implementation found for interface " + spec.getName());
		}
		// Whether the result is a fresh instance depends on the provider's scoping.
		return prov.get();
	}
}
