package com.dormelio.accessibility.cli;

import com.dormelio.engine.CommandExecutionException;
import com.dormelio.engine.CommandInstantiationException;
import com.dormelio.engine.CommandNotChairException;
import com.dormelio.engine.CommandNotFoundException;
import com.dormelio.engine.CommandNotOnlineException;
import com.dormelio.engine.CommandNotPlaybackException;
import com.dormelio.engine.ConferencingEngine;
import com.dormelio.engine.command.Command;
import com.dormelio.util.QuotedStringTokenizer;

import java.util.HashMap;

/**
 * Accessibility command interpreter that processes plain text commands
 *
 */
public class AccessibilityInterpreter
{
    /**
     * Descriptor for a command that could be parsed
     */
    private static class CommandDescriptor
    {
        public String name;
        public Class handler;

        public CommandDescriptor(String name, Class handler)
        {
            this.name = name;
            this.handler = handler;
        }
    }
    
    /**
     * Reference to the command registry for the conferencing engine
     */
    private ConferencingEngine conferencingEngine;
    
    /**
     * Collection of registered commands that can be parsed
     */
    private HashMap<String,CommandDescriptor> commands =
            new HashMap<String,CommandDescriptor>();
    
    /**
     * Registers a handler for a particular command.
     *
     * @param name string used to invoke the command
     * @param handler class that is responsible for parsing parameters and preparing the command
     */
    public void registerCommand(String name, Class handler)
    {
        // Keys are lowercased, so invocation is case-insensitive, and a name differing only in
        // case replaces the earlier entry. The handler class needs an accessible no-argument
        // constructor because a new instance is made for every processed line.
        commands.put(name.toLowerCase(), new CommandDescriptor(name, handler));
    }
            
    /**
     * Processes a command line and executes the command it encompasses.
     *
     * @param commandLine command line to process
     * @return true if the line was recognized and processed, false if the line did not start with / or a corresponding
     * command handler could not be found
     * @throws CLICommandException a command was recognized but the command invocation was malformed or an error
     * occurred during execution; a descriptive message about the problem can be retrieved from the exception's
     * message and original exception (if any) from the exception's cause
     */
    public boolean processCommand(String commandLine) throws CLICommandException
    {
        // A false return means the line is not a command and is left for the caller to handle.
        if (!commandLine.startsWith("/"))
        {
            return false;
        }

        QuotedStringTokenizer parser = new QuotedStringTokenizer(commandLine.substring(1));
        // If nothing follows the slash there is no command name to look up.
        if (!parser.hasMoreTokens())
        {
            return false;
        }

        String commandName = parser.nextToken();
        CommandDescriptor desc = commands.get(commandName.toLowerCase());
        if (desc == null)
        {
            return false;
        }

        CommandHandler hdlr;
        try
        {
            // A fresh handler is created per line, so handlers may keep parse state in fields. The
            // engine is set before prepareCommand, as CommandHandler promises. Construction
            // failures count as an unknown command rather than an error.
            hdlr = (CommandHandler)desc.handler.newInstance();
            hdlr.setConferencingEngine(getConferencingEngine());
        }
        catch (InstantiationException ex)
        {
            return false;
        }
        catch (IllegalAccessException ex)
        {
            return false;
        }

        Command cmd;
        try
        {
            // The command name has already been consumed, so the handler's tokenizer holds only
            // the arguments.
            cmd = hdlr.prepareCommand(parser);
        }
        catch (CLICommandUsageException ex)
        {
            // Usage errors are given the name as the user typed it and the handler's usage string
            // before being rethrown.
            ex.setCommandName(commandName);
            ex.setParameterUsage(hdlr.getParameterUsage());
            throw ex;
        }
        catch (CommandNotFoundException ex)
        {
            // A missing or unconstructable implementation is reported the same way as an unknown
            // command.
            return false;
        }
        catch (CommandInstantiationException ex)
        {
            return false;
        }

        try
        {
            // The specific subclasses must be caught before CommandExecutionException for this to
            // compile. All of them are wrapped the same way, with the original as cause.
            cmd.execute();
            return true;
        }
        catch (CommandNotOnlineException ex)
        {
            throw new CLICommandException(ex);
        }
        catch (CommandNotChairException ex)
        {
            throw new CLICommandException(ex);
        }
        catch (CommandNotPlaybackException ex)
        {
            throw new CLICommandException(ex);
        }
        catch (CommandExecutionException ex)
        {
            throw new CLICommandException(ex);
        }
    }
    

    public ConferencingEngine getConferencingEngine()
    {
        return conferencingEngine;
    }
    
    public void setConferencingEngine(ConferencingEngine conferencingEngine)
    {
        this.conferencingEngine = conferencingEngine;
    }
}
