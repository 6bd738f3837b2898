/*
 * Stand-in for the Blackboard Collaborate server link, which cannot be had here: provides the one connection of the
 * client, as handed to it when the program starts.
 */
package com.dormelio.jinx.provider;

import com.dormelio.jinx.Connection;
import com.google.inject.Provider;
import com.google.inject.Singleton;

/**
 * Provider of the client's connection to the conferencing server.
 *
 */
@Singleton
public class ConnectionProvider implements Provider<Connection>
{
	/**
	 * The connection, or <code>null</code> before one is set.
	 */
	private Connection connection;

	/**
	 * Returns the connection.
	 *
	 * @return the connection, or <code>null</code> if none was set
	 */
	@Override
	public Connection get()
	{
		return connection;
	}

	public void setConnection(Connection connection)
	{
		this.connection = connection;
	}
}
