package com.dormelio.engine.command;

import com.dormelio.engine.CommandExecutionException;
import com.dormelio.engine.CommandNotChairException;
import com.dormelio.engine.CommandNotOnlineException;
import com.dormelio.jinx.Connection;
import com.dormelio.jinx.provider.ConnectionProvider;
import com.google.inject.Inject;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEditSupport;

/**
 * Command abstract base class that provides most of the base command functionality with execution abstracted out.
 *
 */
public abstract class AbstractCommand extends AbstractUndoableEdit implements Command
{
	private static final long serialVersionUID = 1L;

	/** Connection provider used to find out if actions are valid online. */
	private ConnectionProvider cp;

	/**
	 * Default undo support instance that will be used when commands indicate being undoable.  If <code>null</code>,
	 * no undo support should be performed (undo support is still determined on a per-instance basis based upon the
	 * presence of the <code>unexecute()</code> method).
	 */
	private UndoableEditSupport undoSupport;

	/**
	 * Indicates if this command is undoable.  If <code>null</code>, the value will be evaluated upon the first request.
	 */
	private Boolean undoable = null;

	/**
	 * Indicates if this command is redoable.  If <code>null</code>, the value will be evaluated upon the first request.
	 */
	private Boolean redoable = null;

	protected AbstractCommand()
	{
	}

	/**
	 * Method injection: cp stays null until the injector calls this, and getConnection and
	 * isOnline dereference it. Commands must therefore be built through the injector.
	 */
	@Inject
	public void initConnectionProvider(ConnectionProvider cp)
	{
		this.cp = cp;
	}

	public void setUndoSupport(UndoableEditSupport undoSupport)
	{
		this.undoSupport = undoSupport;
	}

	/**
	 * Execution method for commands.  Runs {@link #doexecute()} and then posts this command to the undo support,
	 * if any.
	 */
	public final void execute() throws CommandExecutionException
	{
		doexecute();
		// The command is posted only after doexecute returns normally; a thrown exception leaves
		// nothing on the undo stack.
		if (undoSupport != null)
		{
			undoSupport.postEdit(this);
		}
	}

	public final boolean canUndo()
	{
		// Detected by reflection and cached per instance. Only a no-argument unexecute declared
		// directly on the concrete class counts; one inherited from an intermediate superclass or
		// this class does not.
		if (undoable == null)
		{
			try
			{
				getClass().getDeclaredMethod("unexecute", (Class[])null);
				undoable = Boolean.TRUE;
			}
			catch (Exception ex)
			{
				undoable = Boolean.FALSE;
			}
		}

		return undoable;
	}

	public final void undo() throws CannotUndoException
	{
		try
		{
			unexecute();
		}
		catch (CommandExecutionException ex)
		{
			// Checked failures become Swing's unchecked undo exception, and the original exception
			// is not attached as its cause.
			throw new CannotUndoException();
		}
	}

	public final boolean canRedo()
	{
		if (redoable == null)
		{
			try
			{
				// Same rule as canUndo: reexecute must be declared on the concrete class itself.
				getClass().getDeclaredMethod("reexecute", (Class[])null);
				redoable = Boolean.TRUE;
			}
			catch (Exception ex)
			{
				redoable = Boolean.FALSE;
			}
		}

		return redoable;
	}

	public final void redo() throws CannotRedoException
	{
		try
		{
			reexecute();
		}
		catch (CommandExecutionException ex)
		{
			throw new CannotRedoException();
		}
	}

	/**
	 * Undo and redo menus show the localized description, which is empty by default.
	 */
	public final String getPresentationName()
	{
		return getLocalizedDescription();
	}

	/**
	 * Override unexecute or reexecute in the concrete class to make a command undoable or
	 * redoable. The empty defaults here are never detected.
	 */
	protected abstract void doexecute() throws CommandExecutionException;
	protected void unexecute() throws CommandExecutionException {}
	protected void reexecute() throws CommandExecutionException {}

	/**
	 * Returns a user friendly description of the command's action in the user's locale.  This output of this
	 * method may be used in UI terminology such as undo/redo items, command history, etc.
	 *
	 * @return a user-friendly description of the command
	 */
	protected String getLocalizedDescription()
	{
		return "";
	}

	/**
	 * Returns the connection to the Blackboard Collaborate server that commands send their requests through.
	 *
	 * @return the connection, or <code>null</code> if there is none
	 */
	protected Connection getConnection()
	{
		return cp.get();
	}

	/**
	 * Returns whether this client is currently connected to a Blackboard Collaborate server.
	 *
	 * @return true if online, false if not
	 */
	protected boolean isOnline()
	{
		// Having no connection counts as offline rather than as an error.
		Connection c = cp.get();
		if (c != null)
		{
			return c.isConnected();
		}

		return false;
	}

	/**
	 * Validates if this client is currently connected to a Blackboard Collaborate server.  If client is not connected,
	 * an exception is thrown.
	 *
	 * @throws CommandNotOnlineException if the client is not connected to a server
	 */
	protected void validateIsOnline() throws CommandNotOnlineException
	{
		if (!isOnline())
		{
			throw new CommandNotOnlineException("Not online");
		}
	}

	/**
	 * Returns whether the user is acting as a chair in the current classroom.  Currently always returns
	 * <code>true</code>.
	 *
	 * @return true if chair, false if not
	 */
	protected boolean isChair()
	{
		return true;
	}

	/**
	 * Validates if this client is currently a chair in the classroom being viewed.
	 *
	 * @throws CommandNotChairException if the client is not a chair in the current classroom
	 */
	protected void validateIsChair() throws CommandNotChairException
	{
		if (!isChair())
		{
			throw new CommandNotChairException("Not a chair");
		}
	}

	/**
	 * Validates if this client is currently connected to the Blackboard Collaborate server and is a chair in the
	 * current classroom.
	 *
	 * @throws CommandExecutionException if the client fails any of the criteria above
	 */
	protected void validateIsOnlineAndIsChair() throws CommandExecutionException
	{
		// Online is checked first, so an offline client gets CommandNotOnlineException even when
		// it is not a chair.
		validateIsOnline();
		validateIsChair();
	}
}
