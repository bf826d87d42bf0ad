package com.lorrero.proserv.mcdo.smase;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;

/**
 * Lexer of the filter strings read by FilterParser, with FilterParser's token types. Written by
 * hand, in place of one generated from a grammar. The tokens are:
 * <ul>
 * <li>( ) = &gt;= &lt;=</li>
 * <li>the keywords, each the name of its token, matched whole in any letter case: and, or, not,
 * isPresent, startsWith, contains, endsWith, then</li>
 * <li>Literal: characters between double quotes, kept with their quotes (the parser strips them)</li>
 * <li>Id: any other run of characters other than white space, quotes, parentheses, =, &lt; and &gt;</li>
 * <li>white space, skipped</li>
 * </ul>
 * Example: Station_Type = 5 and not (Name startsWith "Al" then "c" or Count &gt;= 10)
 */
public class FilterLexer extends Lexer {
	public static final int EOF = -1;
	public static final int And = FilterParser.And;
	public static final int ClosePar = FilterParser.ClosePar;
	public static final int Contains = FilterParser.Contains;
	public static final int EndsWith = FilterParser.EndsWith;
	public static final int Equal = FilterParser.Equal;
	public static final int GreaterOrEqual = FilterParser.GreaterOrEqual;
	public static final int Id = FilterParser.Id;
	public static final int IsPresent = FilterParser.IsPresent;
	public static final int LessOrEqual = FilterParser.LessOrEqual;
	public static final int Literal = FilterParser.Literal;
	public static final int Not = FilterParser.Not;
	public static final int OpenPar = FilterParser.OpenPar;
	public static final int Or = FilterParser.Or;
	public static final int StartsWith = FilterParser.StartsWith;
	public static final int Then = FilterParser.Then;
	public static final int Ws = FilterParser.Ws;

	private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();
	static {
		for (int type : new int[] { And, Or, Not, IsPresent, StartsWith, Contains, EndsWith, Then }) {
			KEYWORDS.put(FilterParser.tokenNames[type].toLowerCase(Locale.ROOT), type);
		}
	}

	public FilterLexer(CharStream input) {
		this(input, new RecognizerSharedState());
	}

	public FilterLexer(CharStream input, RecognizerSharedState state) {
		super(input, state);
	}

	@Override
	public void mTokens() throws RecognitionException {
		int c = input.LA(1);
		if (Character.isWhitespace(c)) {
			while (Character.isWhitespace(input.LA(1))) {
				input.consume();
			}
			state.type = Ws;
			skip();
			return;
		}
		switch (c) {
		case '(':
			input.consume();
			state.type = OpenPar;
			return;
		case ')':
			input.consume();
			state.type = ClosePar;
			return;
		case '=':
			input.consume();
			state.type = Equal;
			return;
		case '>':
			input.consume();
			match('=');
			state.type = GreaterOrEqual;
			return;
		case '<':
			input.consume();
			match('=');
			state.type = LessOrEqual;
			return;
		case '"':
			input.consume();
			while (input.LA(1) != '"' && input.LA(1) != CharStream.EOF) {
				input.consume();
			}
			match('"');
			state.type = Literal;
			return;
		default:
			if (!isIdChar(c)) {
				throw new NoViableAltException("", 0, 0, input);
			}
			while (isIdChar(input.LA(1))) {
				input.consume();
			}
			Integer keyword = KEYWORDS.get(getText().toLowerCase(Locale.ROOT));
			state.type = keyword != null ? keyword : Id;
		}
	}

	private static boolean isIdChar(int c) {
		return c != CharStream.EOF && !Character.isWhitespace(c) && "\"()=<>".indexOf(c) < 0;
	}
}
