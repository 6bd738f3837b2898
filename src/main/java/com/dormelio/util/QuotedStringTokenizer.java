package com.dormelio.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a string into tokens at whitespace.  A run enclosed in double quotes is one token, whitespace included, and
 * its quotes are removed.
 *
 */
public class QuotedStringTokenizer
{
	/**
	 * A quoted run (its closing quote may be missing at the end of the string) or a run of non-whitespace.
	 */
	private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"?|\\S+");

	/**
	 * Tokens of the string.
	 */
	private List<String> tokens = new ArrayList<String>();

	/**
	 * Index of the next token to return.
	 */
	private int next = 0;

	/**
	 * Creates a tokenizer for the given string.
	 *
	 * @param text string to split
	 */
	public QuotedStringTokenizer(String text)
	{
		// All tokens are split up front, so countTokens is exact before the first nextToken.
		Matcher m = TOKEN.matcher(text);
		while (m.find())
		{
			// For a quoted run, group 1 holds the text without quotes, so a pair of quotes with
			// nothing between them gives an empty token. A quote inside a word starts no run: ab"c
			// is taken whole by \S+.
			tokens.add(m.group(1) != null ? m.group(1) : m.group());
		}
	}

	public boolean hasMoreTokens()
	{
		return next < tokens.size();
	}

	/**
	 * Returns the next token.
	 *
	 * @return the next token
	 */
	public String nextToken()
	{
		// Past the end this throws IndexOutOfBoundsException; check hasMoreTokens first.
		return tokens.get(next++);
	}

	/**
	 * Returns the number of tokens not yet returned by {@link #nextToken()}.
	 *
	 * @return the number of tokens left
	 */
	public int countTokens()
	{
		return tokens.size() - next;
	}
}
