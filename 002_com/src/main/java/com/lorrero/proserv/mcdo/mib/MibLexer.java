package com.lorrero.proserv.mcdo.mib;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.DFA;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;

public class MibLexer extends Lexer {
	public static final int EOF = -1;
	public static final int ACCESS_LEVEL_LITERAL = 4;
	public static final int ACTION_LITERAL = 5;
	public static final int AND_LITERAL = 6;
	public static final int ATTRIBUTE_GROUP_LITERAL = 7;
	public static final int BOOLEAN_LITERAL = 8;
	public static final int BYTE_STRING_LITERAL = 9;
	public static final int CHAR = 10;
	public static final int CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL = 11;
	public static final int CLOSING_BRACE = 12;
	public static final int CLOSING_PARENTHESIS = 13;
	public static final int COLON = 14;
	public static final int COMMA = 15;
	public static final int CREATE_LITERAL = 16;
	public static final int DEFAULT_VALUE_LITERAL = 17;
	public static final int DELETE_LITERAL = 18;
	public static final int DESCRIPTION_LITERAL = 19;
	public static final int DIGIT = 20;
	public static final int DISABLE_LITERAL = 21;
	public static final int ECHO_LITERAL = 22;
	public static final int ENABLE_LITERAL = 23;
	public static final int ENUMERATED_LITERAL = 24;
	public static final int FILTERING_LITERAL = 25;
	public static final int GET_LITERAL = 26;
	public static final int GROUP_ELEMENTS_LITERAL = 27;
	public static final int HEXADECIMAL_LITERAL = 28;
	public static final int HIDDEN_LITERAL = 29;
	public static final int INTEGER_LITERAL = 30;
	public static final int LETTER = 31;
	public static final int LETTER_OR_DIGIT = 32;
	public static final int LINE_COMMENT = 33;
	public static final int LOWER_LETTER = 34;
	public static final int MANAGED_OBJECT_CLASS_LITERAL = 35;
	public static final int MASKED_LITERAL = 36;
	public static final int NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL = 37;
	public static final int NEWLINE = 38;
	public static final int NODE_NUMBER_LITERAL = 39;
	public static final int NUMBER = 40;
	public static final int OCTET_STRING_LITERAL = 41;
	public static final int OPENING_BRACE = 42;
	public static final int OPENING_PARENTHESIS = 43;
	public static final int OPERATOR = 44;
	public static final int OPTIONAL_LITERAL = 45;
	public static final int OR_LITERAL = 46;
	public static final int RANGE = 47;
	public static final int REGISTERED_AS_LITERAL = 48;
	public static final int RELATED_TO_LITERAL = 49;
	public static final int SEPARATOR = 50;
	public static final int SEQUENCE_LITERAL = 51;
	public static final int SET_LITERAL = 52;
	public static final int SET_OF_LITERAL = 53;
	public static final int SIGN = 54;
	public static final int STRING = 55;
	public static final int TEMPLATE_LITERAL = 56;
	public static final int TEST_LITERAL = 57;
	public static final int THROUGH_LITERAL = 58;
	public static final int TYPEDEF = 59;
	public static final int UNITS_LITERAL = 60;
	public static final int UPPER_LETTER = 61;
	public static final int USED_WHEN_LITERAL = 62;
	public static final int USER_INPUT_LITERAL = 63;
	public static final int VISIBLE_LITERAL = 64;
	public static final int WHITESPACE = 65;
	public static final int WITH_ATTRIBUTE_SYNTAX_LITERAL = 66;
	public static final int WITH_INFORMATION_SYNTAX_LITERAL = 67;
	public static final int WORD = 68;

	public Lexer[] getDelegates() {
		return new Lexer[] {};
	}

	public MibLexer() {
	}

	public MibLexer(CharStream input) {
		this(input, new RecognizerSharedState());
	}

	public MibLexer(CharStream input, RecognizerSharedState state) {
		super(input, state);
	}

	@Override
	public String getGrammarFileName() {
		return "com\\alu\\proserv\\mcdo\\mib\\MibLexer.g";
	}

	// $ANTLR start "NUMBER"
	public final void mNUMBER() throws RecognitionException {
		int _type = NUMBER;
		int _channel = 0;
		{
			// ( SIGN )? ( DIGIT )+
			{
				// optional leading sign
				int alt1 = 2;
				int LA1_0 = input.LA(1);

				if (LA1_0 == 43 || LA1_0 == 45) {
					alt1 = 1;
				}
				switch (alt1) {
				case 1:
				{
					if (input.LA(1) == 43 || input.LA(1) == 45) {
						input.consume();
					} else {
						MismatchedSetException mse = new MismatchedSetException(null, input);
						recover(mse);
						throw mse;
					}

				}
					break;

				}

				// one or more digits
				int cnt2 = 0;
				loop2: do {
					int alt2 = 2;
					int LA2_0 = input.LA(1);

					if ((LA2_0 >= 48 && LA2_0 <= 57)) {
						alt2 = 1;
					}

					switch (alt2) {
					case 1:
					{
						if (input.LA(1) >= 48 && input.LA(1) <= 57) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						if (cnt2 >= 1)
							break loop2;
						EarlyExitException eee = new EarlyExitException(2, input);
						throw eee;
					}
					cnt2++;
				} while (true);

			}

			state.type = _type;
			state.channel = _channel;
		}
	}

	// $ANTLR end "NUMBER"

	// $ANTLR start "SEPARATOR"
	public final void mSEPARATOR() throws RecognitionException {
		int _type = SEPARATOR;
		int _channel = 0;
		{
			// ( WHITESPACE )+
			{
				int cnt3 = 0;
				loop3: do {
					int alt3 = 2;
					int LA3_0 = input.LA(1);

					if ((LA3_0 >= 9 && LA3_0 <= 10) || LA3_0 == 13 || LA3_0 == 32) {
						alt3 = 1;
					}

					switch (alt3) {
					case 1:
					{
						if ((input.LA(1) >= 9 && input.LA(1) <= 10) || input.LA(1) == 13 || input.LA(1) == 32) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						if (cnt3 >= 1)
							break loop3;
						EarlyExitException eee = new EarlyExitException(3, input);
						throw eee;
					}
					cnt3++;
				} while (true);

				// hidden channel
				_channel = 99;
			}

			state.type = _type;
			state.channel = _channel;
		}
	}

	// $ANTLR end "SEPARATOR"

	// $ANTLR start "WHITESPACE"
	public final void mWHITESPACE() throws RecognitionException {
		if ((input.LA(1) >= 9 && input.LA(1) <= 10) || input.LA(1) == 13 || input.LA(1) == 32) {
			input.consume();
		} else {
			MismatchedSetException mse = new MismatchedSetException(null, input);
			recover(mse);
			throw mse;
		}
	}

	// $ANTLR end "WHITESPACE"

	// $ANTLR start "SIGN"
	public final void mSIGN() throws RecognitionException {
		if (input.LA(1) == 43 || input.LA(1) == 45) {
			input.consume();
		} else {
			MismatchedSetException mse = new MismatchedSetException(null, input);
			recover(mse);
			throw mse;
		}

	}

	// $ANTLR end "SIGN"

	// $ANTLR start "LETTER_OR_DIGIT"
	public final void mLETTER_OR_DIGIT() throws RecognitionException {
		if ((input.LA(1) >= 48 && input.LA(1) <= 57) || (input.LA(1) >= 65 && input.LA(1) <= 90)
				|| (input.LA(1) >= 97 && input.LA(1) <= 122)) {
			input.consume();
		} else {
			MismatchedSetException mse = new MismatchedSetException(null, input);
			recover(mse);
			throw mse;
		}

	}

	// $ANTLR end "LETTER_OR_DIGIT"

	// $ANTLR start "LETTER"
	public final void mLETTER() throws RecognitionException {
		if ((input.LA(1) >= 65 && input.LA(1) <= 90) || (input.LA(1) >= 97 && input.LA(1) <= 122)) {
			input.consume();
		} else {
			MismatchedSetException mse = new MismatchedSetException(null, input);
			recover(mse);
			throw mse;
		}

	}

	// $ANTLR end "LETTER"

	// $ANTLR start "LOWER_LETTER"
	public final void mLOWER_LETTER() throws RecognitionException {
		if ((input.LA(1) >= 97 && input.LA(1) <= 122)) {
			input.consume();
		} else {
			MismatchedSetException mse = new MismatchedSetException(null, input);
			recover(mse);
			throw mse;
		}

	}

	// $ANTLR end "LOWER_LETTER"

	// $ANTLR start "UPPER_LETTER"
	public final void mUPPER_LETTER() throws RecognitionException {
		if ((input.LA(1) >= 65 && input.LA(1) <= 90)) {
			input.consume();
		} else {
			MismatchedSetException mse = new MismatchedSetException(null, input);
			recover(mse);
			throw mse;
		}

	}

	// $ANTLR end "UPPER_LETTER"

	// $ANTLR start "DIGIT"
	public final void mDIGIT() throws RecognitionException {
		if ((input.LA(1) >= 48 && input.LA(1) <= 57)) {
			input.consume();
		} else {
			MismatchedSetException mse = new MismatchedSetException(null, input);
			recover(mse);
			throw mse;
		}

	}

	// $ANTLR end "DIGIT"

	// $ANTLR start "LINE_COMMENT"
	public final void mLINE_COMMENT() throws RecognitionException {
		int _type = LINE_COMMENT;
		int _channel = 0;
		{
			// '--' (~ ( NEWLINE ) )* NEWLINE
			{
				match("--");

				loop4: do {
					int alt4 = 2;
					int LA4_0 = input.LA(1);

					if ((LA4_0 >= 0 && LA4_0 <= 9) || (LA4_0 >= 11 && LA4_0 <= 12) || (LA4_0 >= 14 && LA4_0 <= 65535)) {
						alt4 = 1;
					}

					switch (alt4) {
					case 1:
					{
						if ((input.LA(1) >= 0 && input.LA(1) <= 9) || (input.LA(1) >= 11 && input.LA(1) <= 12)
								|| (input.LA(1) >= 14 && input.LA(1) <= 65535)) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						break loop4;
					}
				} while (true);

				mNEWLINE();

				// hidden channel
				_channel = 99;
			}

			state.type = _type;
			state.channel = _channel;
		}
	}

	// $ANTLR end "LINE_COMMENT"

	// $ANTLR start "NEWLINE"
	public final void mNEWLINE() throws RecognitionException {
		if (input.LA(1) == 10 || input.LA(1) == 13) {
			input.consume();
		} else {
			MismatchedSetException mse = new MismatchedSetException(null, input);
			recover(mse);
			throw mse;
		}

	}

	// $ANTLR end "NEWLINE"

	// $ANTLR start "MANAGED_OBJECT_CLASS_LITERAL"
	public final void mMANAGED_OBJECT_CLASS_LITERAL() throws RecognitionException {
		int _type = MANAGED_OBJECT_CLASS_LITERAL;
		int _channel = 0;
		{
			{
				match("MANAGED");

				mSEPARATOR();

				match("OBJECT");

				mSEPARATOR();

				match("CLASS");

			}

			state.type = _type;
			state.channel = _channel;
		}
	}

	// $ANTLR end "MANAGED_OBJECT_CLASS_LITERAL"

	// $ANTLR start "NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL"
	public final void mNAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL() throws RecognitionException {
		int _type = NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL;
		int _channel = 0;
		{
			{
				match("NAMED");

				mSEPARATOR();

				match("BY");

				mSEPARATOR();

				match("SUPERIOR");

				mSEPARATOR();

				match("OBJECT");

				mSEPARATOR();

				match("CLASS");

			}

			state.type = _type;
			state.channel = _channel;
		}
	}

	// $ANTLR end "NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL"

	// $ANTLR start "HIDDEN_LITERAL"
	public final void mHIDDEN_LITERAL() throws RecognitionException {
		int _type = HIDDEN_LITERAL;
		int _channel = 0;
		{
			match("HIDDEN");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "HIDDEN_LITERAL"

	// $ANTLR start "MASKED_LITERAL"
	public final void mMASKED_LITERAL() throws RecognitionException {
		int _type = MASKED_LITERAL;
		int _channel = 0;
		{
			match("MASKED");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "MASKED_LITERAL"

	// $ANTLR start "CREATE_LITERAL"
	public final void mCREATE_LITERAL() throws RecognitionException {
		int _type = CREATE_LITERAL;
		int _channel = 0;
		{
			match("CREATE");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "CREATE_LITERAL"

	// $ANTLR start "DELETE_LITERAL"
	public final void mDELETE_LITERAL() throws RecognitionException {
		int _type = DELETE_LITERAL;
		int _channel = 0;
		{
			match("DELETE");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "DELETE_LITERAL"

	// $ANTLR start "SET_LITERAL"
	public final void mSET_LITERAL() throws RecognitionException {
		int _type = SET_LITERAL;
		int _channel = 0;
		{
			match("SET");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "SET_LITERAL"

	// $ANTLR start "GET_LITERAL"
	public final void mGET_LITERAL() throws RecognitionException {
		int _type = GET_LITERAL;
		int _channel = 0;
		{
			match("GET");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "GET_LITERAL"

	// $ANTLR start "ACTION_LITERAL"
	public final void mACTION_LITERAL() throws RecognitionException {
		int _type = ACTION_LITERAL;
		int _channel = 0;
		{
			match("ACTION");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "ACTION_LITERAL"

	// $ANTLR start "WITH_INFORMATION_SYNTAX_LITERAL"
	public final void mWITH_INFORMATION_SYNTAX_LITERAL() throws RecognitionException {
		int _type = WITH_INFORMATION_SYNTAX_LITERAL;
		int _channel = 0;
		{
			match("WITH");

			mSEPARATOR();

			match("INFORMATION");

			mSEPARATOR();

			match("SYNTAX");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "WITH_INFORMATION_SYNTAX_LITERAL"

	// $ANTLR start "TEST_LITERAL"
	public final void mTEST_LITERAL() throws RecognitionException {
		int _type = TEST_LITERAL;
		int _channel = 0;
		{
			match("TEST");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "TEST_LITERAL"

	// $ANTLR start "ENABLE_LITERAL"
	public final void mENABLE_LITERAL() throws RecognitionException {
		int _type = ENABLE_LITERAL;
		int _channel = 0;
		{
			match("ENABLE");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "ENABLE_LITERAL"

	// $ANTLR start "DISABLE_LITERAL"
	public final void mDISABLE_LITERAL() throws RecognitionException {
		int _type = DISABLE_LITERAL;
		int _channel = 0;
		{
			match("DISABLE");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "DISABLE_LITERAL"

	// $ANTLR start "ACCESS_LEVEL_LITERAL"
	public final void mACCESS_LEVEL_LITERAL() throws RecognitionException {
		int _type = ACCESS_LEVEL_LITERAL;
		int _channel = 0;
		{
			match("ACCESS");

			mSEPARATOR();

			match("LEVEL");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "ACCESS_LEVEL_LITERAL"

	// $ANTLR start "WITH_ATTRIBUTE_SYNTAX_LITERAL"
	public final void mWITH_ATTRIBUTE_SYNTAX_LITERAL() throws RecognitionException {
		int _type = WITH_ATTRIBUTE_SYNTAX_LITERAL;
		int _channel = 0;
		{
			match("WITH");

			mSEPARATOR();

			match("ATTRIBUTE");

			mSEPARATOR();

			match("SYNTAX");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "WITH_ATTRIBUTE_SYNTAX_LITERAL"

	// $ANTLR start "CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL"
	public final void mCHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL() throws RecognitionException {
		int _type = CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL;
		int _channel = 0;
		{
			match("CHARACTERIZED");

			mSEPARATOR();

			match("BY");

			mSEPARATOR();

			match("ATTRIBUTES");

			mSEPARATOR();

			match("WITH");

			mSEPARATOR();

			match("SYNTAX");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL"

	// $ANTLR start "ATTRIBUTE_GROUP_LITERAL"
	public final void mATTRIBUTE_GROUP_LITERAL() throws RecognitionException {
		int _type = ATTRIBUTE_GROUP_LITERAL;
		int _channel = 0;
		{
			match("ATTRIBUTE");

			mSEPARATOR();

			match("GROUP");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "ATTRIBUTE_GROUP_LITERAL"

	// $ANTLR start "GROUP_ELEMENTS_LITERAL"
	public final void mGROUP_ELEMENTS_LITERAL() throws RecognitionException {
		int _type = GROUP_ELEMENTS_LITERAL;
		int _channel = 0;
		{
			match("GROUP");

			mSEPARATOR();

			match("ELEMENTS");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "GROUP_ELEMENTS_LITERAL"

	// $ANTLR start "DESCRIPTION_LITERAL"
	public final void mDESCRIPTION_LITERAL() throws RecognitionException {
		int _type = DESCRIPTION_LITERAL;
		int _channel = 0;
		{
			match("DESCRIPTION");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "DESCRIPTION_LITERAL"

	// $ANTLR start "REGISTERED_AS_LITERAL"
	public final void mREGISTERED_AS_LITERAL() throws RecognitionException {
		int _type = REGISTERED_AS_LITERAL;
		int _channel = 0;
		{
			match("REGISTERED");

			mSEPARATOR();

			match("AS");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "REGISTERED_AS_LITERAL"

	// $ANTLR start "DEFAULT_VALUE_LITERAL"
	public final void mDEFAULT_VALUE_LITERAL() throws RecognitionException {
		int _type = DEFAULT_VALUE_LITERAL;
		int _channel = 0;
		{
			match("DEFAULT");

			mSEPARATOR();

			match("VALUE");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "DEFAULT_VALUE_LITERAL"

	// $ANTLR start "RELATED_TO_LITERAL"
	public final void mRELATED_TO_LITERAL() throws RecognitionException {
		int _type = RELATED_TO_LITERAL;
		int _channel = 0;
		{
			match("RELATED");

			mSEPARATOR();

			match("TO");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "RELATED_TO_LITERAL"

	// $ANTLR start "USER_INPUT_LITERAL"
	public final void mUSER_INPUT_LITERAL() throws RecognitionException {
		int _type = USER_INPUT_LITERAL;
		int _channel = 0;
		{
			match("USER");

			mSEPARATOR();

			match("INPUT");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "USER_INPUT_LITERAL"

	// $ANTLR start "OPTIONAL_LITERAL"
	public final void mOPTIONAL_LITERAL() throws RecognitionException {
		int _type = OPTIONAL_LITERAL;
		int _channel = 0;
		{
			match("OPTIONAL");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "OPTIONAL_LITERAL"

	// $ANTLR start "UNITS_LITERAL"
	public final void mUNITS_LITERAL() throws RecognitionException {
		int _type = UNITS_LITERAL;
		int _channel = 0;
		{
			match("UNITS");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "UNITS_LITERAL"

	// $ANTLR start "FILTERING_LITERAL"
	public final void mFILTERING_LITERAL() throws RecognitionException {
		int _type = FILTERING_LITERAL;
		int _channel = 0;
		{
			match("FILTERING");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "FILTERING_LITERAL"

	// $ANTLR start "ECHO_LITERAL"
	public final void mECHO_LITERAL() throws RecognitionException {
		int _type = ECHO_LITERAL;
		int _channel = 0;
		{
			match("ECHO");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "ECHO_LITERAL"

	// $ANTLR start "VISIBLE_LITERAL"
	public final void mVISIBLE_LITERAL() throws RecognitionException {
		int _type = VISIBLE_LITERAL;
		int _channel = 0;
		{
			match("VISIBLE");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "VISIBLE_LITERAL"

	// $ANTLR start "TEMPLATE_LITERAL"
	public final void mTEMPLATE_LITERAL() throws RecognitionException {
		int _type = TEMPLATE_LITERAL;
		int _channel = 0;
		{
			match("TEMPLATE");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "TEMPLATE_LITERAL"

	// $ANTLR start "USED_WHEN_LITERAL"
	public final void mUSED_WHEN_LITERAL() throws RecognitionException {
		int _type = USED_WHEN_LITERAL;
		int _channel = 0;
		{
			match("USED");

			mSEPARATOR();

			match("WHEN");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "USED_WHEN_LITERAL"

	// $ANTLR start "OR_LITERAL"
	public final void mOR_LITERAL() throws RecognitionException {
		int _type = OR_LITERAL;
		int _channel = 0;
		{
			match("OR");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "OR_LITERAL"

	// $ANTLR start "AND_LITERAL"
	public final void mAND_LITERAL() throws RecognitionException {
		int _type = AND_LITERAL;
		int _channel = 0;
		{
			match("AND");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "AND_LITERAL"

	// $ANTLR start "THROUGH_LITERAL"
	public final void mTHROUGH_LITERAL() throws RecognitionException {
		int _type = THROUGH_LITERAL;
		int _channel = 0;
		{
			match("THROUGH");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "THROUGH_LITERAL"

	// $ANTLR start "NODE_NUMBER_LITERAL"
	public final void mNODE_NUMBER_LITERAL() throws RecognitionException {
		int _type = NODE_NUMBER_LITERAL;
		int _channel = 0;
		{
			match("NODE_NUMBER");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "NODE_NUMBER_LITERAL"

	// $ANTLR start "ENUMERATED_LITERAL"
	public final void mENUMERATED_LITERAL() throws RecognitionException {
		int _type = ENUMERATED_LITERAL;
		int _channel = 0;
		{
			match("Enumerated");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "ENUMERATED_LITERAL"

	// $ANTLR start "BOOLEAN_LITERAL"
	public final void mBOOLEAN_LITERAL() throws RecognitionException {
		int _type = BOOLEAN_LITERAL;
		int _channel = 0;
		{
			match("Boolean");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "BOOLEAN_LITERAL"

	// $ANTLR start "INTEGER_LITERAL"
	public final void mINTEGER_LITERAL() throws RecognitionException {
		int _type = INTEGER_LITERAL;
		int _channel = 0;
		{
			match("Integer");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "INTEGER_LITERAL"

	// $ANTLR start "OCTET_STRING_LITERAL"
	public final void mOCTET_STRING_LITERAL() throws RecognitionException {
		int _type = OCTET_STRING_LITERAL;
		int _channel = 0;
		{
			match("Octet");

			mSEPARATOR();

			match("String");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "OCTET_STRING_LITERAL"

	// $ANTLR start "HEXADECIMAL_LITERAL"
	public final void mHEXADECIMAL_LITERAL() throws RecognitionException {
		int _type = HEXADECIMAL_LITERAL;
		int _channel = 0;
		{
			match("HEXADECIMAL");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "HEXADECIMAL_LITERAL"

	// $ANTLR start "BYTE_STRING_LITERAL"
	public final void mBYTE_STRING_LITERAL() throws RecognitionException {
		int _type = BYTE_STRING_LITERAL;
		int _channel = 0;
		{
			match("Byte");

			mSEPARATOR();

			match("String");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "BYTE_STRING_LITERAL"

	// $ANTLR start "SEQUENCE_LITERAL"
	public final void mSEQUENCE_LITERAL() throws RecognitionException {
		int _type = SEQUENCE_LITERAL;
		int _channel = 0;
		{
			match("Sequence");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "SEQUENCE_LITERAL"

	// $ANTLR start "SET_OF_LITERAL"
	public final void mSET_OF_LITERAL() throws RecognitionException {
		int _type = SET_OF_LITERAL;
		int _channel = 0;
		{
			match("Set");

			mSEPARATOR();

			match("of");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "SET_OF_LITERAL"

	// $ANTLR start "WORD"
	public final void mWORD() throws RecognitionException {
		int _type = WORD;
		int _channel = 0;
		{
			// ( '@' )? ( '%' | '&' | '/' | '_' | DIGIT | LETTER )+
			{
				int alt5 = 2;
				int LA5_0 = input.LA(1);

				if (LA5_0 == 64) {
					alt5 = 1;
				}
				switch (alt5) {
				case 1:
				{
					match(64);
				}
					break;

				}

				int cnt6 = 0;
				loop6: do {
					int alt6 = 2;
					int LA6_0 = input.LA(1);

					if ((LA6_0 >= 37 && LA6_0 <= 38) || (LA6_0 >= 47 && LA6_0 <= 57) || (LA6_0 >= 65 && LA6_0 <= 90)
							|| LA6_0 == 95 || (LA6_0 >= 97 && LA6_0 <= 122)) {
						alt6 = 1;
					}

					switch (alt6) {
					case 1:
					{
						if ((input.LA(1) >= 37 && input.LA(1) <= 38) || (input.LA(1) >= 47 && input.LA(1) <= 57)
								|| (input.LA(1) >= 65 && input.LA(1) <= 90) || (input.LA(1) == 95)
								|| (input.LA(1) >= 97 && input.LA(1) <= 122)) {
							input.consume();
						} else {
							MismatchedSetException mse = new MismatchedSetException(null, input);
							recover(mse);
							throw mse;
						}

					}
						break;

					default:
						if (cnt6 >= 1)
							break loop6;
						EarlyExitException eee = new EarlyExitException(6, input);
						throw eee;
					}
					cnt6++;
				} while (true);

			}

			state.type = _type;
			state.channel = _channel;
		}
	}

	// $ANTLR end "WORD"

	// $ANTLR start "OPERATOR"
	public final void mOPERATOR() throws RecognitionException {
		int _type = OPERATOR;
		int _channel = 0;
		{
			// ( '!=' | '=' | '>=' | '>' | '<=' | '<' )
			{
				int alt7 = 6;
				switch (input.LA(1)) {
				case '!': {
					alt7 = 1;
				}
					break;
				case '=': {
					alt7 = 2;
				}
					break;
				case '>': {
					int LA7_3 = input.LA(2);

					if (LA7_3 == 61) {
						alt7 = 3;
					}

					else {
						alt7 = 4;
					}
				}
					break;
				case '<': {
					int LA7_4 = input.LA(2);

					if (LA7_4 == 61) {
						alt7 = 5;
					}

					else {
						alt7 = 6;
					}
				}
					break;
				default:
					NoViableAltException nvae = new NoViableAltException("", 7, 0, input);
					throw nvae;
				}
				switch (alt7) {
				case 1:
				{
					match("!=");
				}
					break;
				case 2:
				{
					match(61);
				}
					break;
				case 3:
				{
					match(">=");
				}
					break;
				case 4:
				{
					match(62);
				}
					break;
				case 5:
				{
					match("<=");
				}
					break;
				case 6:
				{
					match(60);
				}
					break;

				}

			}

			state.type = _type;
			state.channel = _channel;
		}
	}

	// $ANTLR end "OPERATOR"

	// $ANTLR start "OPENING_BRACE"
	public final void mOPENING_BRACE() throws RecognitionException {
		int _type = OPENING_BRACE;
		int _channel = 0;
		{
			{
				match(123);
			}

			state.type = _type;
			state.channel = _channel;
		}
	}

	// $ANTLR end "OPENING_BRACE"

	// $ANTLR start "CLOSING_BRACE"
	public final void mCLOSING_BRACE() throws RecognitionException {
		int _type = CLOSING_BRACE;
		int _channel = 0;
		{
			match(125);
		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "CLOSING_BRACE"

	// $ANTLR start "OPENING_PARENTHESIS"
	public final void mOPENING_PARENTHESIS() throws RecognitionException {
		int _type = OPENING_PARENTHESIS;
		int _channel = 0;
		{
			{
				match(40);
			}

			state.type = _type;
			state.channel = _channel;
		}
	}

	// $ANTLR end "OPENING_PARENTHESIS"

	// $ANTLR start "CLOSING_PARENTHESIS"
	public final void mCLOSING_PARENTHESIS() throws RecognitionException {
		int _type = CLOSING_PARENTHESIS;
		int _channel = 0;
		{
			match(41);
		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "CLOSING_PARENTHESIS"

	// $ANTLR start "TYPEDEF"
	public final void mTYPEDEF() throws RecognitionException {
		int _type = TYPEDEF;
		int _channel = 0;
		{
			match("::=");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "TYPEDEF"

	// $ANTLR start "RANGE"
	public final void mRANGE() throws RecognitionException {
		int _type = RANGE;
		int _channel = 0;
		{
			match("..");

		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "RANGE"

	// $ANTLR start "COMMA"
	public final void mCOMMA() throws RecognitionException {
		int _type = COMMA;
		int _channel = 0;
		{
			match(44);
		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "COMMA"

	// $ANTLR start "COLON"
	public final void mCOLON() throws RecognitionException {
		int _type = COLON;
		int _channel = 0;
		{
			match(58);
		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "COLON"

	// $ANTLR start "CHAR"
	public final void mCHAR() throws RecognitionException {
		int _type = CHAR;
		int _channel = 0;
		// '\'' then one or more characters other than a quote or line feed, then '\''
		{
			match('\'');
			int cnt8 = 0;
			loop8: do {
				int alt8 = 2;
				int LA8_0 = input.LA(1);

				if (LA8_0 == '\'') {
					alt8 = 2;
				} else if ((LA8_0 >= 0 && LA8_0 <= 9) || (LA8_0 >= 11 && LA8_0 <= 38)
						|| (LA8_0 >= 40 && LA8_0 <= 65535)) {
					alt8 = 1;
				}

				switch (alt8) {
				case 1:
				{
					matchAny();
				}
					break;

				default:
					if (cnt8 >= 1)
						break loop8;
					EarlyExitException eee = new EarlyExitException(8, input);
					throw eee;
				}
				cnt8++;
			} while (true);

			match('\'');
		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "CHAR"

	// $ANTLR start "STRING"
	public final void mSTRING() throws RecognitionException {
		int _type = STRING;
		int _channel = 0;
		// '"' then any characters other than a quote or line feed, then '"'
		{
			match('\"');
			loop9: do {
				int alt9 = 2;
				int LA9_0 = input.LA(1);

				if ((LA9_0 >= 0 && LA9_0 <= 9) || (LA9_0 >= 11 && LA9_0 <= 33) || (LA9_0 >= 35 && LA9_0 <= 65535)) {
					alt9 = 1;
				}

				switch (alt9) {
				case 1:
				{
					if ((input.LA(1) >= 0 && input.LA(1) <= 9) || (input.LA(1) >= 11 && input.LA(1) <= 33)
							|| (input.LA(1) >= 35 && input.LA(1) <= 65535)) {
						input.consume();
					} else {
						MismatchedSetException mse = new MismatchedSetException(null, input);
						recover(mse);
						throw mse;
					}

				}
					break;

				default:
					break loop9;
				}
			} while (true);

			match('\"');
		}

		state.type = _type;
		state.channel = _channel;
	}

	// $ANTLR end "STRING"

	@Override
	public void mTokens() throws RecognitionException {
		// the DFA predicts which token rule applies; dispatch to it
		int alt10 = 57;
		alt10 = dfa10.predict(input);
		switch (alt10) {
		case 1:
		{
			mNUMBER();

		}
			break;
		case 2:
		{
			mSEPARATOR();

		}
			break;
		case 3:
		{
			mLINE_COMMENT();

		}
			break;
		case 4:
		{
			mMANAGED_OBJECT_CLASS_LITERAL();

		}
			break;
		case 5:
		{
			mNAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL();

		}
			break;
		case 6:
		{
			mHIDDEN_LITERAL();

		}
			break;
		case 7:
		{
			mMASKED_LITERAL();

		}
			break;
		case 8:
		{
			mCREATE_LITERAL();

		}
			break;
		case 9:
		{
			mDELETE_LITERAL();

		}
			break;
		case 10:
		{
			mSET_LITERAL();

		}
			break;
		case 11:
		{
			mGET_LITERAL();

		}
			break;
		case 12:
		{
			mACTION_LITERAL();

		}
			break;
		case 13:
		{
			mWITH_INFORMATION_SYNTAX_LITERAL();

		}
			break;
		case 14:
		{
			mTEST_LITERAL();

		}
			break;
		case 15:
		{
			mENABLE_LITERAL();

		}
			break;
		case 16:
		{
			mDISABLE_LITERAL();

		}
			break;
		case 17:
		{
			mACCESS_LEVEL_LITERAL();

		}
			break;
		case 18:
		{
			mWITH_ATTRIBUTE_SYNTAX_LITERAL();

		}
			break;
		case 19:
		{
			mCHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL();

		}
			break;
		case 20:
		{
			mATTRIBUTE_GROUP_LITERAL();

		}
			break;
		case 21:
		{
			mGROUP_ELEMENTS_LITERAL();

		}
			break;
		case 22:
		{
			mDESCRIPTION_LITERAL();

		}
			break;
		case 23:
		{
			mREGISTERED_AS_LITERAL();

		}
			break;
		case 24:
		{
			mDEFAULT_VALUE_LITERAL();

		}
			break;
		case 25:
		{
			mRELATED_TO_LITERAL();

		}
			break;
		case 26:
		{
			mUSER_INPUT_LITERAL();

		}
			break;
		case 27:
		{
			mOPTIONAL_LITERAL();

		}
			break;
		case 28:
		{
			mUNITS_LITERAL();

		}
			break;
		case 29:
		{
			mFILTERING_LITERAL();

		}
			break;
		case 30:
		{
			mECHO_LITERAL();

		}
			break;
		case 31:
		{
			mVISIBLE_LITERAL();

		}
			break;
		case 32:
		{
			mTEMPLATE_LITERAL();

		}
			break;
		case 33:
		{
			mUSED_WHEN_LITERAL();

		}
			break;
		case 34:
		{
			mOR_LITERAL();

		}
			break;
		case 35:
		{
			mAND_LITERAL();

		}
			break;
		case 36:
		{
			mTHROUGH_LITERAL();

		}
			break;
		case 37:
		{
			mNODE_NUMBER_LITERAL();

		}
			break;
		case 38:
		{
			mENUMERATED_LITERAL();

		}
			break;
		case 39:
		{
			mBOOLEAN_LITERAL();

		}
			break;
		case 40:
		{
			mINTEGER_LITERAL();

		}
			break;
		case 41:
		{
			mOCTET_STRING_LITERAL();

		}
			break;
		case 42:
		{
			mHEXADECIMAL_LITERAL();

		}
			break;
		case 43:
		{
			mBYTE_STRING_LITERAL();

		}
			break;
		case 44:
		{
			mSEQUENCE_LITERAL();

		}
			break;
		case 45:
		{
			mSET_OF_LITERAL();

		}
			break;
		case 46:
		{
			mWORD();

		}
			break;
		case 47:
		{
			mOPERATOR();

		}
			break;
		case 48:
		{
			mOPENING_BRACE();

		}
			break;
		case 49:
		{
			mCLOSING_BRACE();

		}
			break;
		case 50:
		{
			mOPENING_PARENTHESIS();

		}
			break;
		case 51:
		{
			mCLOSING_PARENTHESIS();

		}
			break;
		case 52:
		{
			mTYPEDEF();

		}
			break;
		case 53:
		{
			mRANGE();

		}
			break;
		case 54:
		{
			mCOMMA();

		}
			break;
		case 55:
		{
			mCOLON();

		}
			break;
		case 56:
		{
			mCHAR();

		}
			break;
		case 57:
		{
			mSTRING();

		}
			break;

		}

	}

	protected DFA10 dfa10 = new DFA10(this);
	static final String DFA10_eotS = "\u0002\uffff\u0001\u0004\u0002\uffff\u0012\u0017\u0006\uffff\u0001E\u0005\uffff\u001a\u0017\u0001g\u0006\u0017\u0002\uffff\f\u0017\u0001z\u0002\u0017\u0001}\u0004\u0017\u0001\u0082\f\u0017\u0001\uffff\u0012\u0017\u0001\uffff\u0001\u0017\u0002\uffff\u0004\u0017\u0001\uffff\u0001\u0017\u0001\u00a8\u0003\u0017\u0001\u00ac\u001e\u0017\u0002\uffff\u0003\u0017\u0001\uffff\u0003\u0017\u0002\uffff\u0001\u00d3\u0005\u0017\u0001\uffff\u0002\u0017\u0001\u00db\u0001\uffff\u0001\u0017\u0001\u00dd\u0001\u0017\u0001\u00df\u0001\u0017\u0001\u00e1\u0004\u0017\u0001\uffff\u0001\u00e6\u0002\u0017\u0002\uffff\u0002\u0017\u0001\u00eb\u0003\u0017\u0001\uffff\u0001\u0017\u0001\uffff\u0005\u0017\u0001\uffff\u0001\u0017\u0001\uffff\u0001\u0017\u0001\uffff\u0001\u0017\u0001\uffff\u0002\u0017\u0001\u00fa\u0001\u0017\u0002\uffff\u0002\u0017\u0001\u00fe\u0001\uffff\u0005\u0017\u0001\u0104\u0001\u0105\u0001\u0106\u0001\uffff\u0004\u0017\u0002\uffff\u0001\u010b\u0001\u0017\u0001\u010d\u0001\uffff\u0002\u0017\u0001\uffff\u0001\u0110\u0001\u0017\u0003\uffff\u0004\u0017\u0001\uffff\u0001\u0017\u0001\uffff\u0002\u0017\u0001\uffff\u0001\u0119\u0004\u0017\u0001\uffff\u0001\u011e\u0001\u0017\u0001\uffff\u0001\u0120\u0001\u0121\u0001\u0017\u0001\u0123\u0004\uffff\u0001\u0017\u0001\uffff\u0001\u0017\u0001\uffff";
	static final String DFA10_eofS = "\u0126\uffff";
	static final String DFA10_minS = "\u0001\t\u0001-\u0001%\u0002\uffff\u0002A\u0001E\u0001H\u0003E\u0001C\u0001I\u0001E\u0001C\u0001E\u0001N\u0001P\u0002I\u0001o\u0001n\u0006\uffff\u0001:\u0005\uffff\u0001N\u0001M\u0002D\u0001X\u0001E\u0001A\u0001F\u0001S\u0001T\u0001q\u0001T\u0001O\u0001C\u0001T\u0001D\u0001T\u0001M\u0001R\u0001A\u0001H\u0001u\u0001G\u0001E\u0001I\u0001T\u0001%\u0001t\u0001L\u0001S\u0001o\u0002t\u0002\uffff\u0001A\u0001K\u0002E\u0001D\u0002A\u0001R\u0001E\u0001C\u0002A\u0001%\u0001u\u0001\t\u0001%\u0001U\u0001I\u0001E\u0001R\u0001%\u0001H\u0001T\u0001P\u0001O\u0001B\u0001O\u0001m\u0001I\u0001A\u0001D\u0001T\u0001I\u0001\uffff\u0001e\u0001T\u0001I\u0001l\u0002e\u0001G\u0001E\u0001D\u0001_\u0001E\u0001D\u0001T\u0001A\u0001T\u0001R\u0001U\u0001B\u0001\uffff\u0001e\u0002\uffff\u0001P\u0001O\u0001S\u0001I\u0001\uffff\u0001\t\u0001%\u0001L\u0001U\u0001L\u0001%\u0001e\u0001S\u0001T\u0002\t\u0001S\u0001O\u0001t\u0001E\u0001B\u0001e\u0001\t\u0001g\u0001E\u0001D\u0001\t\u0002N\u0002E\u0001C\u0001E\u0001I\u0002L\u0001n\u0001\t\u0001N\u0001S\u0001B\u0001\t\u0001\uffff\u0001A\u0001G\u0001E\u0001\uffff\u0001r\u0001T\u0001E\u0002\uffff\u0001%\u0001N\u0001\t\u0001R\u0001L\u0001a\u0001\uffff\u0001e\u0001D\u0001%\u0001\uffff\u0001U\u0001%\u0001C\u0001%\u0001T\u0001%\u0001P\u0001T\u0001E\u0001c\u0001\uffff\u0001%\u0001\t\u0001U\u0002\uffff\u0001T\u0001H\u0001%\u0001a\u0001E\u0001D\u0001\uffff\u0001A\u0001\uffff\u0001I\u0001E\u0001n\u0001r\u0001\t\u0001\uffff\u0001M\u0001\uffff\u0001I\u0001\uffff\u0001E\u0001\uffff\u0001T\u0001\t\u0001%\u0001e\u0002\uffff\u0001T\u0001E\u0001%\u0001\uffff\u0001t\u0001R\u0001\t\u0001L\u0001N\u0003%\u0001\uffff\u0001B\u0001M\u0001R\u0001I\u0002\uffff\u0001%\u0001E\u0001%\u0001\uffff\u0001e\u0001E\u0001\uffff\u0001%\u0001G\u0003\uffff\u0001E\u0001A\u0001I\u0001O\u0001\uffff\u0001\t\u0001\uffff\u0001d\u0001D\u0001\uffff\u0001%\u0001R\u0001L\u0001Z\u0001N\u0001\uffff\u0001%\u0001\t\u0001\uffff\u0002%\u0001E\u0001%\u0004\uffff\u0001D\u0001\uffff\u0001\t\u0001\uffff";
	static final String DFA10_maxS = "\u0001}\u00019\u0001z\u0002\uffff\u0001A\u0001O\u0001I\u0001R\u0001I\u0001e\u0001R\u0001T\u0001I\u0001H\u0001n\u0001E\u0001S\u0001c\u0002I\u0001y\u0001n\u0006\uffff\u0001:\u0005\uffff\u0001S\u0001M\u0002D\u0001X\u0001E\u0001A\u0002S\u0001T\u0001t\u0001T\u0001O\u0002T\u0001D\u0001T\u0001S\u0001R\u0001A\u0001H\u0001u\u0001L\u0001E\u0001I\u0001T\u0001z\u0001t\u0001L\u0001S\u0001o\u0002t\u0002\uffff\u0001A\u0001K\u0002E\u0001D\u0002A\u0001R\u0001E\u0001C\u0002A\u0001z\u0001u\u0001 \u0001z\u0001U\u0001I\u0001E\u0001R\u0001z\u0001H\u0001T\u0001P\u0001O\u0001B\u0001O\u0001m\u0001I\u0001A\u0001R\u0001T\u0001I\u0001\uffff\u0001e\u0001T\u0001I\u0001l\u0002e\u0001G\u0001E\u0001D\u0001_\u0001E\u0001D\u0001T\u0001A\u0001T\u0001R\u0001U\u0001B\u0001\uffff\u0001e\u0002\uffff\u0001P\u0001O\u0001S\u0001I\u0001\uffff\u0001 \u0001z\u0001L\u0001U\u0001L\u0001z\u0001e\u0001S\u0001T\u0002 \u0001S\u0001O\u0001t\u0001E\u0001B\u0001e\u0001 \u0001g\u0001E\u0001D\u0001 \u0002N\u0002E\u0001C\u0001E\u0001I\u0002L\u0001n\u0001 \u0001N\u0001S\u0001B\u0001I\u0001\uffff\u0001A\u0001G\u0001E\u0001\uffff\u0001r\u0001T\u0001E\u0002\uffff\u0001z\u0001N\u0001 \u0001R\u0001L\u0001a\u0001\uffff\u0001e\u0001D\u0001z\u0001\uffff\u0001U\u0001z\u0001C\u0001z\u0001T\u0001z\u0001P\u0001T\u0001E\u0001c\u0001\uffff\u0001z\u0001 \u0001U\u0002\uffff\u0001T\u0001H\u0001z\u0001a\u0001E\u0001D\u0001\uffff\u0001A\u0001\uffff\u0001I\u0001E\u0001n\u0001r\u0001 \u0001\uffff\u0001M\u0001\uffff\u0001I\u0001\uffff\u0001E\u0001\uffff\u0001T\u0001 \u0001z\u0001e\u0002\uffff\u0001T\u0001E\u0001z\u0001\uffff\u0001t\u0001R\u0001 \u0001L\u0001N\u0003z\u0001\uffff\u0001B\u0001M\u0001R\u0001I\u0002\uffff\u0001z\u0001E\u0001z\u0001\uffff\u0001e\u0001E\u0001\uffff\u0001z\u0001G\u0003\uffff\u0001E\u0001A\u0001I\u0001O\u0001\uffff\u0001 \u0001\uffff\u0001d\u0001D\u0001\uffff\u0001z\u0001R\u0001L\u0001Z\u0001N\u0001\uffff\u0001z\u0001 \u0001\uffff\u0002z\u0001E\u0001z\u0004\uffff\u0001D\u0001\uffff\u0001 \u0001\uffff";
	static final String DFA10_acceptS = "\u0003\uffff\u0001\u0002\u0001\u0001\u0012\uffff\u0001.\u0001/\u00010\u00011\u00012\u00013\u0001\uffff\u00015\u00016\u00018\u00019\u0001\u0003!\uffff\u00014\u00017!\uffff\u0001\"\u0012\uffff\u0001\n\u0001\uffff\u0001-\u0001\u000b\u0004\uffff\u0001#%\uffff\u0001\u000e\u0003\uffff\u0001\u001e\u0003\uffff\u0001\u001a\u0001!\u0006\uffff\u0001+\u0003\uffff\u0001\u0005\n\uffff\u0001\u0015\u0003\uffff\u0001\r\u0001\u0012\u0006\uffff\u0001\u001c\u0001\uffff\u0001)\u0005\uffff\u0001\u0007\u0001\uffff\u0001\u0006\u0001\uffff\u0001\b\u0001\uffff\u0001\t\u0004\uffff\u0001\f\u0001\u0011\u0003\uffff\u0001\u000f\b\uffff\u0001\u0004\u0004\uffff\u0001\u0018\u0001\u0010\u0003\uffff\u0001$\u0002\uffff\u0001\u0019\u0002\uffff\u0001\u001f\u0001'\u0001(\u0004\uffff\u0001,\u0001\uffff\u0001 \u0002\uffff\u0001\u001b\u0005\uffff\u0001\u0014\u0002\uffff\u0001\u001d\u0004\uffff\u0001&\u0001\u0017\u0001%\u0001*\u0001\uffff\u0001\u0016\u0001\uffff\u0001\u0013";
	static final String DFA10_specialS = "\u0126\uffff}>";
	static final String[] DFA10_transitionS = { "\u0002\u0003\u0002\uffff\u0001\u0003\u0012\uffff\u0001\u0003\u0001\u0018\u0001!\u0002\uffff\u0002\u0017\u0001 \u0001\u001b\u0001\u001c\u0001\uffff\u0001\u0004\u0001\u001f\u0001\u0001\u0001\u001e\u0001\u0017\n\u0002\u0001\u001d\u0001\uffff\u0003\u0018\u0001\uffff\u0001\u0017\u0001\f\u0001\u0015\u0001\b\u0001\t\u0001\u000f\u0001\u0013\u0001\u000b\u0001\u0007\u0001\u0016\u0003\u0017\u0001\u0005\u0001\u0006\u0001\u0012\u0002\u0017\u0001\u0010\u0001\n\u0001\u000e\u0001\u0011\u0001\u0014\u0001\r\u0003\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017\u0001\u0019\u0001\uffff\u0001\u001a",
			"\u0001\"\u0002\uffff\n\u0004",
			"\u0002\u0017\b\uffff\u0001\u0017\n\u0002\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"", "", "\u0001#", "\u0001$\r\uffff\u0001%", "\u0001'\u0003\uffff\u0001&", "\u0001)\t\uffff\u0001(",
			"\u0001*\u0003\uffff\u0001+", "\u0001,\u001f\uffff\u0001-", "\u0001.\f\uffff\u0001/",
			"\u00010\n\uffff\u00012\u0005\uffff\u00011", "\u00013", "\u00014\u0002\uffff\u00015",
			"\u00017\n\uffff\u00016\u001f\uffff\u00018", "\u00019", "\u0001;\u0004\uffff\u0001:",
			"\u0001<\u0001\uffff\u0001=\u0010\uffff\u0001>", "\u0001?", "\u0001@", "\u0001A\t\uffff\u0001B", "\u0001C",
			"", "", "", "", "", "", "\u0001D", "", "", "", "", "", "\u0001F\u0004\uffff\u0001G", "\u0001H", "\u0001I",
			"\u0001J", "\u0001K", "\u0001L", "\u0001M", "\u0001P\u0005\uffff\u0001N\u0006\uffff\u0001O", "\u0001Q",
			"\u0001R", "\u0001S\u0002\uffff\u0001T", "\u0001U", "\u0001V", "\u0001X\u0010\uffff\u0001W", "\u0001Y",
			"\u0001Z", "\u0001[", "\u0001]\u0005\uffff\u0001\\", "\u0001^", "\u0001_", "\u0001`", "\u0001a",
			"\u0001b\u0004\uffff\u0001c", "\u0001d", "\u0001e", "\u0001f",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001h", "\u0001i", "\u0001j", "\u0001k", "\u0001l", "\u0001m", "", "", "\u0001n", "\u0001o", "\u0001p",
			"\u0001q", "\u0001r", "\u0001s", "\u0001t", "\u0001u", "\u0001v", "\u0001w", "\u0001x", "\u0001y",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001{", "\u0002|\u0002\uffff\u0001|\u0012\uffff\u0001|",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001~", "\u0001\u007f", "\u0001\u0080", "\u0001\u0081",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u0083", "\u0001\u0084", "\u0001\u0085", "\u0001\u0086", "\u0001\u0087", "\u0001\u0088",
			"\u0001\u0089", "\u0001\u008a", "\u0001\u008b", "\u0001\u008d\r\uffff\u0001\u008c", "\u0001\u008e",
			"\u0001\u008f", "", "\u0001\u0090", "\u0001\u0091", "\u0001\u0092", "\u0001\u0093", "\u0001\u0094",
			"\u0001\u0095", "\u0001\u0096", "\u0001\u0097", "\u0001\u0098", "\u0001\u0099", "\u0001\u009a",
			"\u0001\u009b", "\u0001\u009c", "\u0001\u009d", "\u0001\u009e", "\u0001\u009f", "\u0001\u00a0",
			"\u0001\u00a1", "", "\u0001\u00a2", "", "", "\u0001\u00a3", "\u0001\u00a4", "\u0001\u00a5", "\u0001\u00a6",
			"", "\u0002\u00a7\u0002\uffff\u0001\u00a7\u0012\uffff\u0001\u00a7",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u00a9", "\u0001\u00aa", "\u0001\u00ab",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u00ad", "\u0001\u00ae", "\u0001\u00af",
			"\u0002\u00b0\u0002\uffff\u0001\u00b0\u0012\uffff\u0001\u00b0",
			"\u0002\u00b1\u0002\uffff\u0001\u00b1\u0012\uffff\u0001\u00b1", "\u0001\u00b2", "\u0001\u00b3",
			"\u0001\u00b4", "\u0001\u00b5", "\u0001\u00b6", "\u0001\u00b7",
			"\u0002\u00b8\u0002\uffff\u0001\u00b8\u0012\uffff\u0001\u00b8", "\u0001\u00b9", "\u0001\u00ba",
			"\u0001\u00bb", "\u0002\u00bc\u0002\uffff\u0001\u00bc\u0012\uffff\u0001\u00bc", "\u0001\u00bd",
			"\u0001\u00be", "\u0001\u00bf", "\u0001\u00c0", "\u0001\u00c1", "\u0001\u00c2", "\u0001\u00c3",
			"\u0001\u00c4", "\u0001\u00c5", "\u0001\u00c6",
			"\u0002\u00c7\u0002\uffff\u0001\u00c7\u0012\uffff\u0001\u00c7", "\u0001\u00c8", "\u0001\u00c9",
			"\u0001\u00ca",
			"\u0002\u00a7\u0002\uffff\u0001\u00a7\u0012\uffff\u0001\u00a7 \uffff\u0001\u00cc\u0007\uffff\u0001\u00cb",
			"", "\u0001\u00cd", "\u0001\u00ce", "\u0001\u00cf", "", "\u0001\u00d0", "\u0001\u00d1", "\u0001\u00d2", "",
			"",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u00d4", "\u0002\u00d5\u0002\uffff\u0001\u00d5\u0012\uffff\u0001\u00d5", "\u0001\u00d6",
			"\u0001\u00d7", "\u0001\u00d8", "", "\u0001\u00d9", "\u0001\u00da",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"", "\u0001\u00dc",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u00de",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u00e0",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u00e2", "\u0001\u00e3", "\u0001\u00e4", "\u0001\u00e5", "",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0002\u00e7\u0002\uffff\u0001\u00e7\u0012\uffff\u0001\u00e7", "\u0001\u00e8", "", "", "\u0001\u00e9",
			"\u0001\u00ea",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u00ec", "\u0001\u00ed", "\u0001\u00ee", "", "\u0001\u00ef", "", "\u0001\u00f0", "\u0001\u00f1",
			"\u0001\u00f2", "\u0001\u00f3", "\u0002\u00f4\u0002\uffff\u0001\u00f4\u0012\uffff\u0001\u00f4", "",
			"\u0001\u00f5", "", "\u0001\u00f6", "", "\u0001\u00f7", "", "\u0001\u00f8",
			"\u0002\u00f9\u0002\uffff\u0001\u00f9\u0012\uffff\u0001\u00f9",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u00fb", "", "", "\u0001\u00fc", "\u0001\u00fd",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"", "\u0001\u00ff", "\u0001\u0100", "\u0002\u0101\u0002\uffff\u0001\u0101\u0012\uffff\u0001\u0101",
			"\u0001\u0102", "\u0001\u0103",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"", "\u0001\u0107", "\u0001\u0108", "\u0001\u0109", "\u0001\u010a", "", "",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u010c",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"", "\u0001\u010e", "\u0001\u010f", "",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u0111", "", "", "", "\u0001\u0112", "\u0001\u0113", "\u0001\u0114", "\u0001\u0115", "",
			"\u0002\u0116\u0002\uffff\u0001\u0116\u0012\uffff\u0001\u0116", "", "\u0001\u0117", "\u0001\u0118", "",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u011a", "\u0001\u011b", "\u0001\u011c", "\u0001\u011d", "",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0002\u011f\u0002\uffff\u0001\u011f\u0012\uffff\u0001\u011f", "",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"\u0001\u0122",
			"\u0002\u0017\b\uffff\u000b\u0017\u0007\uffff\u001a\u0017\u0004\uffff\u0001\u0017\u0001\uffff\u001a\u0017",
			"", "", "", "", "\u0001\u0124", "", "\u0002\u0125\u0002\uffff\u0001\u0125\u0012\uffff\u0001\u0125", "" };
	static final short[] DFA10_eot = DFA.unpackEncodedString(DFA10_eotS);
	static final short[] DFA10_eof = DFA.unpackEncodedString(DFA10_eofS);
	static final char[] DFA10_min = DFA.unpackEncodedStringToUnsignedChars(DFA10_minS);
	static final char[] DFA10_max = DFA.unpackEncodedStringToUnsignedChars(DFA10_maxS);
	static final short[] DFA10_accept = DFA.unpackEncodedString(DFA10_acceptS);
	static final short[] DFA10_special = DFA.unpackEncodedString(DFA10_specialS);
	static final short[][] DFA10_transition;

	static {
		int numStates = DFA10_transitionS.length;
		DFA10_transition = new short[numStates][];
		for (int i = 0; i < numStates; i++) {
			DFA10_transition[i] = DFA.unpackEncodedString(DFA10_transitionS[i]);
		}
	}

	protected class DFA10 extends DFA {

		public DFA10(BaseRecognizer recognizer) {
			this.recognizer = recognizer;
			this.decisionNumber = 10;
			this.eot = DFA10_eot;
			this.eof = DFA10_eof;
			this.min = DFA10_min;
			this.max = DFA10_max;
			this.accept = DFA10_accept;
			this.special = DFA10_special;
			this.transition = DFA10_transition;
		}

		@Override
		public String getDescription() {
			return "1:1: Tokens : ( NUMBER | SEPARATOR | LINE_COMMENT | MANAGED_OBJECT_CLASS_LITERAL | "
					+ "NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL | HIDDEN_LITERAL | MASKED_LITERAL | " + "CREATE_LITERAL | DELETE_LITERAL | SET_LITERAL | GET_LITERAL | ACTION_LITERAL | "
					+ "WITH_INFORMATION_SYNTAX_LITERAL | TEST_LITERAL | ENABLE_LITERAL | DISABLE_LITERAL | " + "ACCESS_LEVEL_LITERAL | WITH_ATTRIBUTE_SYNTAX_LITERAL | "
					+ "CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL | ATTRIBUTE_GROUP_LITERAL | "
					+ "GROUP_ELEMENTS_LITERAL | DESCRIPTION_LITERAL | REGISTERED_AS_LITERAL | "
					+ "DEFAULT_VALUE_LITERAL | RELATED_TO_LITERAL | USER_INPUT_LITERAL | OPTIONAL_LITERAL | "
					+ "UNITS_LITERAL | FILTERING_LITERAL | ECHO_LITERAL | VISIBLE_LITERAL | TEMPLATE_LITERAL | "
					+ "USED_WHEN_LITERAL | OR_LITERAL | AND_LITERAL | THROUGH_LITERAL | NODE_NUMBER_LITERAL | "
					+ "ENUMERATED_LITERAL | BOOLEAN_LITERAL | INTEGER_LITERAL | OCTET_STRING_LITERAL | "
					+ "HEXADECIMAL_LITERAL | BYTE_STRING_LITERAL | SEQUENCE_LITERAL | SET_OF_LITERAL | "
					+ "WORD | OPERATOR | OPENING_BRACE | CLOSING_BRACE | OPENING_PARENTHESIS | " + "CLOSING_PARENTHESIS | TYPEDEF | RANGE | COMMA | COLON | CHAR | STRING );";
		}
	}

}
