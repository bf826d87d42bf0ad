/*
 * Lexes filter strings with FilterLexer and compares the token types with FilterParser's
 * constants. It then checks that FilterBuilder.parseFilter turns a startsWith / then / endsWith
 * chain into one substring item.
 */
package com.lorrero.proserv.mcdo.smase;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.Token;
import org.junit.Test;

/**
 * Filter strings through FilterLexer, with FilterParser's token types, and FilterBuilder.parseFilter.
 */
public class FilterLexerTest {

	private static List<Integer> types(String filter) {
		FilterLexer lexer = new FilterLexer(new ANTLRStringStream(filter));
		List<Integer> types = new ArrayList<>();
		// Collection stops at the first EOF token; spaces and the tab add no entry, so the lexer
		// drops whitespace instead of returning it.
		for (Token token = lexer.nextToken(); token.getType() != Token.EOF; token = lexer.nextToken()) {
			types.add(token.getType());
		}
		return types;
	}

	@Test
	public void keywordsOperatorsAndValues() {
		// Keywords match in any case, and a quoted string with a space is one Literal. The number
		// 3 and the word Andy come out as Id, so a keyword prefix does not split a longer word. <=
		// needs no spaces around it.
		assertEquals(Arrays.asList(FilterParser.Id, FilterParser.StartsWith, FilterParser.Literal, FilterParser.Then, FilterParser.Id,
				FilterParser.EndsWith, FilterParser.Id, FilterParser.Or, FilterParser.Id, FilterParser.IsPresent, FilterParser.And,
				FilterParser.Id, FilterParser.LessOrEqual, FilterParser.Id, FilterParser.And, FilterParser.Id, FilterParser.Contains,
				FilterParser.Id), types("Name STARTSWITH \"A l\" then i endsWith e or\tVersion isPresent AND Count<=3 and Name contains Andy"));
	}

	@Test
	public void substringFilterParsesIntoItsParts() {
		SmaseFilter filter = new FilterBuilder().parseFilter("Name startsWith \"A l\" then i endsWith e");
		// The parts come in written order, each holding one kind: the quoted initial, the middle
		// any, then the final.
		List<SmaseFilterSubstring> parts = filter.getItem().getSubstrings();
		assertEquals("A l", parts.get(0).getInitial().getValue());
		assertEquals("i", parts.get(1).getAny().getValue());
		assertEquals("e", parts.get(2).getFinal().getValue());
	}
}
