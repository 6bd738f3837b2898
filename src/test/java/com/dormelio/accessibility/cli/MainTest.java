/*
 * Runs Main.main on typed lines and compares everything it printed, both the connection's request
 * lines and the program's own messages, with the expected text.
 */
package com.dormelio.accessibility.cli;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Runs the program as a user does: typed lines in, printed lines out.
 */
public class MainTest
{
	private static String run(String typed, String... participants) throws Exception
	{
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try
		{
			// Main reads until its input ends, so the end of this stream makes it return; finally
			// restores the original streams even if it throws.
			System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			Main.main(participants);
		}
		finally
		{
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString("UTF-8").replace(System.lineSeparator(), "\n");
	}

	@Test
	public void chat() throws Exception
	{
		// carol is not among the participants and the fourth line has no message, so both print
		// the usage; the double space is lost because the message words are rejoined with single
		// spaces.
		assertEquals("Message to this_room: Hello all\n"
				+ "Announcement to alice: Class starts now\n"
				+ "Usage: /chat recipients message\n"
				+ "Usage: /chat recipients message\n"
				+ "Not a known command: hello\n",
				run("/chat this_room \"Hello all\"\n"
						+ "/Chat alice,announcement Class  starts now\n"
						+ "/chat carol Hi\n"
						+ "/chat this_room\n"
						+ "hello\n", "alice", "bob"));
	}

	@Test
	public void timer() throws Exception
	{
		String usage = "Usage: /timer startingTime name visibleToParticipants notificationTypes\n";
		// The third to seventh typed lines fail in turn on a non-numeric time, a zero time, a
		// visibility other than true or false, an unavailable notification type, and too few
		// arguments.
		assertEquals("Timer \"Group work\" started: 300 s, visible to participants: true, notifications: [sound,message]\n"
				+ "Timer \"Break\" started: 60 s, visible to participants: false, notifications: []\n"
				+ usage + usage + usage + usage + usage,
				run("/timer 300 \"Group work\" true sound,message\n"
						+ "/timer 60 Break\n"
						+ "/timer soon Break\n"
						+ "/timer 0 Break\n"
						+ "/timer 60 Break yes\n"
						+ "/timer 60 Break true bell\n"
						+ "/timer 60\n"));
	}
}
