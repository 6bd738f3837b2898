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
}
