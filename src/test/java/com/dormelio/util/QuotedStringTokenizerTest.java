/*
 * Checks that whitespace runs, leading and trailing ones included, only separate tokens, and that
 * a quoted run keeps its inner spaces without its quotes.
 */
package com.dormelio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Tests of the splitting of command lines.
 */
public class QuotedStringTokenizerTest
{
	@Test
	public void quotedRunIsOneTokenWithoutQuotes()
	{
		QuotedStringTokenizer t = new QuotedStringTokenizer("  chat  this_room \"Hello  all\" again ");
		assertEquals(4, t.countTokens());
		assertEquals("chat", t.nextToken());
		assertEquals("this_room", t.nextToken());
		// Counts only the tokens left: 4 minus the 2 already taken.
		assertEquals(2, t.countTokens());
		assertEquals("Hello  all", t.nextToken());
		assertEquals("again", t.nextToken());
		assertFalse(t.hasMoreTokens());
	}
}
