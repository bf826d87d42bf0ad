/*
 * Parses a token stream of filter expressions into a tree of SmaseFilter and SmaseFilterItem
 * objects, using the ANTLR 3 runtime's recursive-descent machinery. Callers invoke parseStream,
 * which descends through filter (Or chains), filterAndExpr (And chains) and filterExpr (Not, a
 * single comparison item, or a parenthesized filter). From there it reaches item (one attribute
 * test) and finally attrId and value for single tokens. All rules share the runtime's state
 * object: the backtracking depth, the failed flag, the follow stack and the per-rule memo maps.
 * The Or and And loops consult syntactic predicates that parse ahead speculatively with object
 * building switched off, then rewind the input before the real parse proceeds.
 */
package com.lorrero.proserv.mcdo.smase;

import java.util.HashMap;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Recursive-descent parser whose rule methods each consume tokens from the shared input and return
 * the object built for them, or null when parsing failed or ran in speculative mode.
 */
public class FilterParser extends Parser {
    /**
     * Display names indexed by token type, so tokenNames[Id] is "Id"; the first four entries fill
     * the types the runtime reserves below And, and error messages look names up here through
     * getTokenNames.
     */
    public static final String[] tokenNames = new String[]{"<invalid>", "<EOR>", "<DOWN>", "<UP>", "And", "ClosePar", "Contains", "EndsWith", "Equal", "GreaterOrEqual", "Id", "IsPresent", "LessOrEqual", "Literal", "Not", "OpenPar", "Or", "StartsWith", "Then", "Ws"};
    /**
     * Token type constants compared against input.LA(k); the rule methods use the raw numbers, so
     * wherever these literals appear Id is 10, Not 14, OpenPar 15, Or 16, And 4, Then 18 and
     * EndsWith 7, and EOF is -1 as the runtime's end-of-input type.
     */
    public static final int EOF = -1;
    public static final int And = 4;
    public static final int ClosePar = 5;
    public static final int Contains = 6;
    public static final int EndsWith = 7;
    public static final int Equal = 8;
    public static final int GreaterOrEqual = 9;
    public static final int Id = 10;
    public static final int IsPresent = 11;
    public static final int LessOrEqual = 12;
    public static final int Literal = 13;
    public static final int Not = 14;
    public static final int OpenPar = 15;
    public static final int Or = 16;
    public static final int StartsWith = 17;
    public static final int Then = 18;
    public static final int Ws = 19;
    /**
     * Follow sets pushed before each sub-rule call; the runtime's error recovery reads them from
     * the follow stack to decide which tokens to resynchronize on. Each name pairs the element
     * being matched with the rule it sits in, and the values are assigned in the static block.
     */
    public static final BitSet FOLLOW_filter_in_parseStream76;
    public static final BitSet FOLLOW_EOF_in_parseStream82;
    public static final BitSet FOLLOW_filterAndExpr_in_filter105;
    public static final BitSet FOLLOW_Or_in_filter108;
    public static final BitSet FOLLOW_filterAndExpr_in_filter112;
    public static final BitSet FOLLOW_filterExpr_in_filterAndExpr143;
    public static final BitSet FOLLOW_And_in_filterAndExpr146;
    public static final BitSet FOLLOW_filterExpr_in_filterAndExpr150;
    public static final BitSet FOLLOW_Not_in_filterExpr179;
    public static final BitSet FOLLOW_filter_in_filterExpr181;
    public static final BitSet FOLLOW_item_in_filterExpr191;
    public static final BitSet FOLLOW_OpenPar_in_filterExpr201;
    public static final BitSet FOLLOW_filter_in_filterExpr203;
    public static final BitSet FOLLOW_ClosePar_in_filterExpr205;
    public static final BitSet FOLLOW_attrId_in_item228;
    public static final BitSet FOLLOW_Equal_in_item230;
    public static final BitSet FOLLOW_value_in_item232;
    public static final BitSet FOLLOW_attrId_in_item242;
    public static final BitSet FOLLOW_GreaterOrEqual_in_item244;
    public static final BitSet FOLLOW_value_in_item246;
    public static final BitSet FOLLOW_attrId_in_item256;
    public static final BitSet FOLLOW_LessOrEqual_in_item258;
    public static final BitSet FOLLOW_value_in_item260;
    public static final BitSet FOLLOW_attrId_in_item270;
    public static final BitSet FOLLOW_IsPresent_in_item272;
    public static final BitSet FOLLOW_attrId_in_item282;
    public static final BitSet FOLLOW_StartsWith_in_item284;
    public static final BitSet FOLLOW_value_in_item288;
    public static final BitSet FOLLOW_Then_in_item301;
    public static final BitSet FOLLOW_value_in_item305;
    public static final BitSet FOLLOW_EndsWith_in_item320;
    public static final BitSet FOLLOW_value_in_item324;
    public static final BitSet FOLLOW_attrId_in_item336;
    public static final BitSet FOLLOW_Contains_in_item338;
    public static final BitSet FOLLOW_value_in_item342;
    public static final BitSet FOLLOW_Then_in_item355;
    public static final BitSet FOLLOW_value_in_item359;
    public static final BitSet FOLLOW_EndsWith_in_item374;
    public static final BitSet FOLLOW_value_in_item378;
    public static final BitSet FOLLOW_attrId_in_item390;
    public static final BitSet FOLLOW_EndsWith_in_item392;
    public static final BitSet FOLLOW_value_in_item394;
    public static final BitSet FOLLOW_Id_in_attrId417;
    public static final BitSet FOLLOW_Id_in_value440;
    public static final BitSet FOLLOW_Literal_in_value450;
    public static final BitSet FOLLOW_Or_in_synpred2_FilterParser108;
    public static final BitSet FOLLOW_filterAndExpr_in_synpred2_FilterParser112;
    public static final BitSet FOLLOW_And_in_synpred3_FilterParser146;
    public static final BitSet FOLLOW_filterExpr_in_synpred3_FilterParser150;
    private Logger log = LogManager.getLogger(this.getClass());

    /**
     * Returns an empty array because this parser delegates to no other grammar's parser.
     */
    public Parser[] getDelegates() {
        return new Parser[0];
    }

    /**
     * Creates a parser with its own fresh shared state, so backtracking depth, memo maps and error
     * flags start at their defaults.
     */
    public FilterParser(TokenStream input) {
        this(input, new RecognizerSharedState());
    }

    /**
     * Allocates the memo map array before any rule runs; memoize and alreadyParsedRule index it by
     * the rule numbers 1 through 7 used in this class, and without it memoization during
     * backtracking would have no maps to read or write.
     */
    public FilterParser(TokenStream input, RecognizerSharedState state) {
        super(input, state);
        this.state.ruleMemo = new HashMap[24];
    }

    /**
     * Lets the runtime translate token types into names when it builds error messages.
     */
    @Override
    public String[] getTokenNames() {
        return tokenNames;
    }

    /**
     * Returns the fixed grammar file name the runtime reports in its messages.
     */
    @Override
    public String getGrammarFileName() {
        return "com\\alu\\proserv\\mcdo\\smase\\FilterParser.g";
    }

    /**
     * Entry point: parses an optional filter followed by end of input. Only Id, Not or OpenPar can
     * start a filter, so any other first token skips straight to the EOF match, and an empty
     * stream therefore returns null. On a syntax error outside backtracking the exception is
     * reported and recovered from, and whatever ret already holds is returned, which may be null.
     */
    public final SmaseFilter parseStream() throws RecognitionException {
        SmaseFilter ret = null;
        int parseStream_StartIndex = this.input.index();
        SmaseFilter filter1 = null;

        try {
            // Outside backtracking the memo is never consulted; during speculation a memo entry
            // for rule 1 at this index means the rule was already tried here, so its body is
            // skipped.
            if (this.state.backtracking <= 0 || !this.alreadyParsedRule(this.input, 1)) {
                int alt1 = 2;
                int LA1_0 = this.input.LA(1);
                // One token of lookahead: Id, Not or OpenPar selects the filter alternative;
                // anything else leaves alt1 at 2 and falls through to the EOF match.
                if (LA1_0 == 10 || 14 <= LA1_0 && LA1_0 <= 15) {
                    alt1 = 1;
                }

                switch(alt1) {
                case 1:
                    this.pushFollow(FOLLOW_filter_in_parseStream76);
                    filter1 = this.filter();
                    // Pops the follow set pushed above, keeping the follow stack balanced with
                    // every rule call; each later sub-rule call in this class pairs pushFollow and
                    // this decrement the same way.
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    // Results are kept only when not speculating; during backtracking all actions
                    // are skipped so predicates build no objects.
                    if (this.state.backtracking == 0) {
                        ret = filter1;
                    }
                    break;
                default:
                    break;
                }

                // Token type -1 is EOF, so any tokens left after the filter make this match fail.
                this.match(this.input, -1, FOLLOW_EOF_in_parseStream82);
                return ret;
            } else {
                return ret;
            }
        } catch (RecognitionException re) {
            this.reportError(re);
            this.recover(this.input, re);
        } finally {
            // While speculating, the outcome of this rule at its start index is recorded so a
            // later attempt at the same position can be skipped; every rule below ends with the
            // same step under its own rule number.
            if (this.state.backtracking > 0) {
                this.memoize(this.input, 1, parseStream_StartIndex);
            }

        }

        return ret;
    }

    /**
     * Parses one or more filterAndExpr operands joined by Or. With a single operand, that
     * operand's object is returned unchanged; with two or more, a new SmaseFilter is started with
     * addOrs on the first operand and each further operand is passed to ret.addOrs. For A Or B Or
     * C the loop body runs twice and ret receives A, then B, then C. Because filterAndExpr sits
     * below this rule, And groups tighter than Or.
     */
    public final SmaseFilter filter() throws RecognitionException {
        SmaseFilter ret = null;
        int filter_StartIndex = this.input.index();
        SmaseFilter fa1 = null;
        SmaseFilter fa2 = null;

        try {
            if (this.state.backtracking <= 0 || !this.alreadyParsedRule(this.input, 2)) {
                this.pushFollow(FOLLOW_filterAndExpr_in_filter105);
                fa1 = this.filterAndExpr();
                --this.state._fsp;
                if (this.state.failed) {
                    return ret;
                }

                while(true) {
                    int alt2 = 2;
                    int LA2_0 = this.input.LA(1);
                    // Token type 16 is Or; the loop continues only when the predicate also
                    // confirms that an Or plus a whole filterAndExpr parses here, otherwise the Or
                    // is left for an enclosing filter to consume.
                    if (LA2_0 == 16) {
                        this.input.LA(2);
                        // The predicate rewinds the input afterwards, so the Or is matched again
                        // for real below.
                        if (this.synpred2_FilterParser()) {
                            alt2 = 1;
                        }
                    }

                    switch(alt2) {
                    case 1:
                        this.match(this.input, 16, FOLLOW_Or_in_filter108);
                        if (this.state.failed) {
                            return ret;
                        }

                        this.pushFollow(FOLLOW_filterAndExpr_in_filter112);
                        fa2 = this.filterAndExpr();
                        --this.state._fsp;
                        if (this.state.failed) {
                            return ret;
                        }

                        if (this.state.backtracking == 0) {
                            // The combined filter is created lazily on the first Or, so a lone
                            // operand is never wrapped.
                            if (ret == null) {
                                ret = (new SmaseFilter()).addOrs(fa1);
                            }

                            ret.addOrs(fa2);
                        }
                        break;
                    default:
                        // No further Or: if the loop never ran, the first operand itself is the
                        // result.
                        if (this.state.backtracking == 0 && ret == null) {
                            ret = fa1;
                        }

                        return ret;
                    }
                }
            }

            return ret;
        } catch (RecognitionException re) {
            // Outside backtracking a syntax error is reported and the runtime resynchronizes the
            // input; ret is then returned as it stands, which may be null.
            this.reportError(re);
            this.recover(this.input, re);
        } finally {
            if (this.state.backtracking > 0) {
                this.memoize(this.input, 2, filter_StartIndex);
            }

        }

        return ret;
    }

    /**
     * Parses one or more filterExpr operands joined by And, mirroring filter: a single operand is
     * returned as is, while two or more are collected with addAnds on a new SmaseFilter. For X And
     * Y the result receives X first, then Y.
     */
    public final SmaseFilter filterAndExpr() throws RecognitionException {
        SmaseFilter ret = null;
        int filterAndExpr_StartIndex = this.input.index();
        SmaseFilter fe1 = null;
        SmaseFilter fe2 = null;

        try {
            if (this.state.backtracking <= 0 || !this.alreadyParsedRule(this.input, 3)) {
                this.pushFollow(FOLLOW_filterExpr_in_filterAndExpr143);
                fe1 = this.filterExpr();
                --this.state._fsp;
                if (this.state.failed) {
                    return ret;
                }

                while(true) {
                    int alt3 = 2;
                    int LA3_0 = this.input.LA(1);
                    // Token type 4 is And; as in filter, predicate 3 must confirm that And
                    // followed by a full filterExpr parses before the loop commits to consuming
                    // it.
                    if (LA3_0 == 4) {
                        this.input.LA(2);
                        if (this.synpred3_FilterParser()) {
                            alt3 = 1;
                        }
                    }

                    switch(alt3) {
                    case 1:
                        this.match(this.input, 4, FOLLOW_And_in_filterAndExpr146);
                        if (this.state.failed) {
                            return ret;
                        }

                        this.pushFollow(FOLLOW_filterExpr_in_filterAndExpr150);
                        fe2 = this.filterExpr();
                        --this.state._fsp;
                        if (this.state.failed) {
                            return ret;
                        }

                        if (this.state.backtracking == 0) {
                            if (ret == null) {
                                ret = (new SmaseFilter()).addAnds(fe1);
                            }

                            ret.addAnds(fe2);
                        }
                        break;
                    default:
                        if (this.state.backtracking == 0 && ret == null) {
                            ret = fe1;
                        }

                        return ret;
                    }
                }
            }

            return ret;
        } catch (RecognitionException re) {
            this.reportError(re);
            this.recover(this.input, re);
        } finally {
            if (this.state.backtracking > 0) {
                this.memoize(this.input, 3, filterAndExpr_StartIndex);
            }

        }

        return ret;
    }

    /**
     * Parses one operand: Not followed by a complete filter, a single comparison item, or a filter
     * in parentheses. The operand of Not is a whole filter, so it reaches across following And and
     * Or tokens: for Not X And Y, with X and Y items, the inner filterAndExpr loop consumes And Y,
     * and the result is a Not wrapping the And of both items rather than an And whose first
     * operand is negated.
     */
    public final SmaseFilter filterExpr() throws RecognitionException {
        SmaseFilter ret = null;
        int filterExpr_StartIndex = this.input.index();
        SmaseFilter filter2 = null;
        SmaseFilterItem item3 = null;
        SmaseFilter filter4 = null;

        try {
            if (this.state.backtracking <= 0 || !this.alreadyParsedRule(this.input, 4)) {
                // Chosen by one token of lookahead: Id starts an item (alternative 2), Not selects
                // alternative 1 and OpenPar alternative 3.
                int alt4 = 3;
                switch (this.input.LA(1)) {
                case 10:
                    alt4 = 2;
                    break;
                case 14:
                    alt4 = 1;
                    break;
                case 15:
                    alt4 = 3;
                    break;
                // Any other token fails here: during speculation only the failed flag is set,
                // otherwise a NoViableAltException is thrown and handled by the catch below.
                default:
                    if (this.state.backtracking <= 0) {
                        NoViableAltException nvae = new NoViableAltException("", 4, 0, this.input);
                        throw nvae;
                    }

                    this.state.failed = true;
                    return ret;
                }

                switch(alt4) {
                case 1:
                    this.match(this.input, 14, FOLLOW_Not_in_filterExpr179);
                    if (this.state.failed) {
                        return ret;
                    }

                    this.pushFollow(FOLLOW_filter_in_filterExpr181);
                    filter2 = this.filter();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    // The negated filter is wrapped in a new SmaseFilter through setNot.
                    if (this.state.backtracking == 0) {
                        ret = (new SmaseFilter()).setNot(filter2);
                    }
                    break;
                case 2:
                    this.pushFollow(FOLLOW_item_in_filterExpr191);
                    item3 = this.item();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    if (this.state.backtracking == 0) {
                        // A single item is lifted into a SmaseFilter through setItem, so the And
                        // and Or rules combine SmaseFilter objects only.
                        ret = (new SmaseFilter()).setItem(item3);
                    }
                    break;
                // OpenPar, filter and ClosePar must appear in that order; the ClosePar match fails
                // if the inner filter stops before a closing parenthesis.
                case 3:
                    this.match(this.input, 15, FOLLOW_OpenPar_in_filterExpr201);
                    if (this.state.failed) {
                        return ret;
                    }

                    this.pushFollow(FOLLOW_filter_in_filterExpr203);
                    filter4 = this.filter();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    this.match(this.input, 5, FOLLOW_ClosePar_in_filterExpr205);
                    if (this.state.failed) {
                        return ret;
                    }

                    // Parentheses only group: the inner filter's object is returned without a
                    // wrapper.
                    if (this.state.backtracking == 0) {
                        ret = filter4;
                    }
                }

                return ret;
            }

            return ret;
        } catch (RecognitionException re) {
            this.reportError(re);
            this.recover(this.input, re);
        } finally {
            if (this.state.backtracking > 0) {
                this.memoize(this.input, 4, filterExpr_StartIndex);
            }

        }

        return ret;
    }

    /**
     * Parses one attribute test: an Id, an operator token and usually a value. The second token of
     * lookahead alone picks the alternative, since every alternative begins with the same Id.
     * StartsWith and Contains may be followed by any number of Then value pairs and one optional
     * EndsWith value, each added as a further substring part of the same item under the same
     * attribute id. For name StartsWith a Then b EndsWith c the item gets an initial part a, an
     * any part b and a final part c.
     */
    public final SmaseFilterItem item() throws RecognitionException {
        SmaseFilterItem ret = null;
        int item_StartIndex = this.input.index();
        String v1 = null;
        String v2 = null;
        String v3 = null;
        String attrId5 = null;
        String value6 = null;
        String attrId7 = null;
        String value8 = null;
        String attrId9 = null;
        String value10 = null;
        String attrId11 = null;
        String attrId12 = null;
        String attrId13 = null;
        String attrId14 = null;
        String value15 = null;

        try {
            // Memo entry during speculation: this rule was already tried at this index, so nothing
            // is parsed again.
            if (this.state.backtracking > 0 && this.alreadyParsedRule(this.input, 5)) {
                return ret;
            }

            int alt9 = 7;
            int LA9_0 = this.input.LA(1);
            // Every item starts with an Id token; anything else fails at once, quietly while
            // speculating and with an exception otherwise.
            if (LA9_0 != 10) {
                if (this.state.backtracking > 0) {
                    this.state.failed = true;
                    return ret;
                }

                NoViableAltException nvae = new NoViableAltException("", 9, 0, this.input);
                throw nvae;
            }

            // The operator token decides the shape: Contains 6, EndsWith 7, Equal 8,
            // GreaterOrEqual 9, IsPresent 11, LessOrEqual 12, StartsWith 17.
            switch (this.input.LA(2)) {
                case 6:
                    alt9 = 6;
                    break;
                case 7:
                    alt9 = 7;
                    break;
                case 8:
                    alt9 = 1;
                    break;
                case 9:
                    alt9 = 2;
                    break;
                case 11:
                    alt9 = 4;
                    break;
                case 12:
                    alt9 = 3;
                    break;
                case 17:
                    alt9 = 5;
                    break;
                default:
                    if (this.state.backtracking > 0) {
                        this.state.failed = true;
                        return ret;
                    }

                    // The input is marked and one token consumed so the exception records the
                    // unexpected operator token rather than the Id; the finally block rewinds to
                    // the mark, so the stream position is unchanged when the exception reaches the
                    // catch below.
                    int nvaeMark = this.input.mark();

                    try {
                        this.input.consume();
                        NoViableAltException nvae = new NoViableAltException("", 9, 1, this.input);
                        throw nvae;
                    } finally {
                        this.input.rewind(nvaeMark);
                    }
            }

            switch(alt9) {
                case 1:
                    this.pushFollow(FOLLOW_attrId_in_item228);
                    attrId5 = this.attrId();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    this.match(this.input, 8, FOLLOW_Equal_in_item230);
                    if (this.state.failed) {
                        return ret;
                    }

                    this.pushFollow(FOLLOW_value_in_item232);
                    value6 = this.value();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    if (this.state.backtracking == 0) {
                        // Equality, greater-or-equal and less-or-equal items each pair the
                        // attribute id with the parsed value in a SmaseAttribute.
                        ret = (new SmaseFilterItem()).setEquality((new SmaseAttribute()).setId(attrId5).setValue(value6));
                    }
                    return ret;
                case 2:
                    this.pushFollow(FOLLOW_attrId_in_item242);
                    attrId7 = this.attrId();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    this.match(this.input, 9, FOLLOW_GreaterOrEqual_in_item244);
                    if (this.state.failed) {
                        return ret;
                    }

                    this.pushFollow(FOLLOW_value_in_item246);
                    value8 = this.value();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    if (this.state.backtracking == 0) {
                        ret = (new SmaseFilterItem()).setGreaterOrEqual((new SmaseAttribute()).setId(attrId7).setValue(value8));
                    }
                    return ret;
                case 3:
                    this.pushFollow(FOLLOW_attrId_in_item256);
                    attrId9 = this.attrId();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    this.match(this.input, 12, FOLLOW_LessOrEqual_in_item258);
                    if (this.state.failed) {
                        return ret;
                    }

                    this.pushFollow(FOLLOW_value_in_item260);
                    value10 = this.value();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    if (this.state.backtracking == 0) {
                        ret = (new SmaseFilterItem()).setLessOrEqual((new SmaseAttribute()).setId(attrId9).setValue(value10));
                    }
                    return ret;
                case 4:
                    this.pushFollow(FOLLOW_attrId_in_item270);
                    attrId11 = this.attrId();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    this.match(this.input, 11, FOLLOW_IsPresent_in_item272);
                    if (this.state.failed) {
                        return ret;
                    }

                    if (this.state.backtracking == 0) {
                        // IsPresent takes no value, so the attribute carries only its id.
                        ret = (new SmaseFilterItem()).setPresent((new SmaseAttribute()).setId(attrId11));
                    }
                    return ret;
                case 5:
                    this.pushFollow(FOLLOW_attrId_in_item282);
                    attrId12 = this.attrId();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    this.match(this.input, 17, FOLLOW_StartsWith_in_item284);
                    if (this.state.failed) {
                        return ret;
                    }

                    this.pushFollow(FOLLOW_value_in_item288);
                    v1 = this.value();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    if (this.state.backtracking == 0) {
                        // The first value becomes the initial substring part; later parts are
                        // appended to this same item.
                        ret = (new SmaseFilterItem()).addSubstring((new SmaseFilterSubstring()).setInitial((new SmaseAttribute()).setId(attrId12).setValue(v1)));
                    }

                    // Each Then adds one more any part; the loop ends at the first token that is
                    // not Then.
                    while(true) {
                        int alt5 = 2;
                        int LA5_0 = this.input.LA(1);
                        if (LA5_0 == 18) {
                            alt5 = 1;
                        }

                        switch(alt5) {
                            case 1:
                                this.match(this.input, 18, FOLLOW_Then_in_item301);
                                if (this.state.failed) {
                                    return ret;
                                }

                                this.pushFollow(FOLLOW_value_in_item305);
                                v2 = this.value();
                                --this.state._fsp;
                                if (this.state.failed) {
                                    return ret;
                                }

                                if (this.state.backtracking == 0) {
                                    ret.addSubstring((new SmaseFilterSubstring()).setAny((new SmaseAttribute()).setId(attrId12).setValue(v2)));
                                }
                                break;
                            // After the Then parts, an EndsWith value adds a final part; without
                            // EndsWith the item is returned as built so far.
                            default:
                                int alt6 = 2;
                                int LA6_0 = this.input.LA(1);
                                if (LA6_0 == 7) {
                                    alt6 = 1;
                                }

                                switch(alt6) {
                                    case 1:
                                        this.match(this.input, 7, FOLLOW_EndsWith_in_item320);
                                        if (this.state.failed) {
                                            return ret;
                                        }

                                        this.pushFollow(FOLLOW_value_in_item324);
                                        v3 = this.value();
                                        --this.state._fsp;
                                        if (this.state.failed) {
                                            return ret;
                                        }

                                        if (this.state.backtracking == 0) {
                                            ret.addSubstring((new SmaseFilterSubstring()).setFinal((new SmaseAttribute()).setId(attrId12).setValue(v3)));
                                        }
                                        return ret;
                                    default:
                                        return ret;
                                }
                        }
                    }
                // Contains works like StartsWith except that its first value is stored as an any
                // part instead of an initial part.
                case 6:
                    this.pushFollow(FOLLOW_attrId_in_item336);
                    attrId13 = this.attrId();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    this.match(this.input, 6, FOLLOW_Contains_in_item338);
                    if (this.state.failed) {
                        return ret;
                    }

                    this.pushFollow(FOLLOW_value_in_item342);
                    v1 = this.value();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    if (this.state.backtracking == 0) {
                        ret = (new SmaseFilterItem()).addSubstring((new SmaseFilterSubstring()).setAny((new SmaseAttribute()).setId(attrId13).setValue(v1)));
                    }

                    while(true) {
                        int alt7 = 2;
                        int LA7_0 = this.input.LA(1);
                        if (LA7_0 == 18) {
                            alt7 = 1;
                        }

                        switch(alt7) {
                            case 1:
                                this.match(this.input, 18, FOLLOW_Then_in_item355);
                                if (this.state.failed) {
                                    return ret;
                                }

                                this.pushFollow(FOLLOW_value_in_item359);
                                v2 = this.value();
                                --this.state._fsp;
                                if (this.state.failed) {
                                    return ret;
                                }

                                if (this.state.backtracking == 0) {
                                    ret.addSubstring((new SmaseFilterSubstring()).setAny((new SmaseAttribute()).setId(attrId13).setValue(v2)));
                                }
                                break;
                            default:
                                int alt8 = 2;
                                int LA8_0 = this.input.LA(1);
                                if (LA8_0 == 7) {
                                    alt8 = 1;
                                }

                                switch(alt8) {
                                    case 1:
                                        this.match(this.input, 7, FOLLOW_EndsWith_in_item374);
                                        if (this.state.failed) {
                                            return ret;
                                        }

                                        this.pushFollow(FOLLOW_value_in_item378);
                                        v3 = this.value();
                                        --this.state._fsp;
                                        if (this.state.failed) {
                                            return ret;
                                        }

                                        if (this.state.backtracking == 0) {
                                            ret.addSubstring((new SmaseFilterSubstring()).setFinal((new SmaseAttribute()).setId(attrId13).setValue(v3)));
                                        }
                                        return ret;
                                    default:
                                        return ret;
                                }
                        }
                    }
                // A bare EndsWith yields an item with only a final substring part.
                case 7:
                    this.pushFollow(FOLLOW_attrId_in_item390);
                    attrId14 = this.attrId();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    this.match(this.input, 7, FOLLOW_EndsWith_in_item392);
                    if (this.state.failed) {
                        return ret;
                    }

                    this.pushFollow(FOLLOW_value_in_item394);
                    value15 = this.value();
                    --this.state._fsp;
                    if (this.state.failed) {
                        return ret;
                    }

                    if (this.state.backtracking == 0) {
                        ret = (new SmaseFilterItem()).addSubstring((new SmaseFilterSubstring()).setFinal((new SmaseAttribute()).setId(attrId14).setValue(value15)));
                    }
                    return ret;
                default:
                    return ret;
            }
        } catch (RecognitionException re) {
            this.reportError(re);
            this.recover(this.input, re);
        } finally {
            if (this.state.backtracking > 0) {
                this.memoize(this.input, 5, item_StartIndex);
            }

        }

        return ret;
    }

    /**
     * Matches one Id token and returns its text; during speculation the text is not read and null
     * is returned.
     */
    public final String attrId() throws RecognitionException {
        String ret = null;
        int attrId_StartIndex = this.input.index();
        Token Id16 = null;

        try {
            if (this.state.backtracking <= 0 || !this.alreadyParsedRule(this.input, 6)) {
                Id16 = (Token)this.match(this.input, 10, FOLLOW_Id_in_attrId417);
                if (this.state.failed) {
                    return ret;
                }

                if (this.state.backtracking == 0) {
                    ret = Id16 != null ? Id16.getText() : null;
                }

                return ret;
            }
        } catch (RecognitionException re) {
            this.reportError(re);
            this.recover(this.input, re);
        } finally {
            if (this.state.backtracking > 0) {
                this.memoize(this.input, 6, attrId_StartIndex);
            }

        }

        return ret;
    }

    /**
     * Returns the text of a value token: an Id's text unchanged, or a Literal's text with its
     * first and last characters removed. Any other token fails the rule.
     */
    public final String value() throws RecognitionException {
        String ret = null;
        int value_StartIndex = this.input.index();
        Token Id17 = null;
        Token Literal18 = null;

        try {
            if (this.state.backtracking <= 0 || !this.alreadyParsedRule(this.input, 7)) {
                int LA10_0 = this.input.LA(1);
                int alt10;
                if (LA10_0 == 10) {
                    alt10 = 1;
                } else {
                    // Token type 13 is Literal; a token that is neither Id nor Literal cannot
                    // start a value.
                    if (LA10_0 != 13) {
                        if (this.state.backtracking > 0) {
                            this.state.failed = true;
                            return ret;
                        }

                        NoViableAltException nvae = new NoViableAltException("", 10, 0, this.input);
                        throw nvae;
                    }

                    alt10 = 2;
                }

                switch(alt10) {
                case 1:
                    Id17 = (Token)this.match(this.input, 10, FOLLOW_Id_in_value440);
                    if (this.state.failed) {
                        return ret;
                    }

                    if (this.state.backtracking == 0) {
                        ret = Id17 != null ? Id17.getText() : null;
                    }
                    break;
                case 2:
                    Literal18 = (Token)this.match(this.input, 13, FOLLOW_Literal_in_value450);
                    if (this.state.failed) {
                        return ret;
                    }

                    // strip the enclosing quote characters
                    if (this.state.backtracking == 0) {
                        // A Literal whose text is five characters long gives substring(1, 4), its
                        // three inner characters.
                        ret = (Literal18 != null ? Literal18.getText() : null).substring(1, (Literal18 != null ? Literal18.getText() : null).length() - 1);
                    }
                    break;
                }

                return ret;
            }
        } catch (RecognitionException re) {
            this.reportError(re);
            this.recover(this.input, re);
        } finally {
            if (this.state.backtracking > 0) {
                this.memoize(this.input, 7, value_StartIndex);
            }

        }

        return ret;
    }

    /**
     * Body of predicate 2: attempts Or followed by a filterAndExpr, keeping no result, only to
     * learn whether the tokens parse. It is run through synpred2_FilterParser, which raises the
     * backtracking level first, so mismatches set the failed flag instead of throwing.
     */
    public final void synpred2_FilterParser_fragment() throws RecognitionException {
        SmaseFilter fa2 = null;
        this.match(this.input, 16, FOLLOW_Or_in_synpred2_FilterParser108);
        if (this.state.failed) {
            return;
        }
        this.pushFollow(FOLLOW_filterAndExpr_in_synpred2_FilterParser112);
        fa2 = this.filterAndExpr();
        --this.state._fsp;
        if (this.state.failed) {
            return;
        }
    }

    /**
     * Body of predicate 3, the And counterpart: attempts And followed by a filterExpr without
     * building anything.
     */
    public final void synpred3_FilterParser_fragment() throws RecognitionException {
        SmaseFilter fe2 = null;
        this.match(this.input, 4, FOLLOW_And_in_synpred3_FilterParser146);
        if (this.state.failed) {
            return;
        }
        this.pushFollow(FOLLOW_filterExpr_in_synpred3_FilterParser150);
        fe2 = this.filterExpr();
        --this.state._fsp;
        if (this.state.failed) {
            return;
        }
    }

    /**
     * Speculatively runs the And fragment and reports whether it parsed. The steps keep an order:
     * backtracking is raised before the fragment so actions are skipped and errors only set the
     * failed flag, the input is rewound so the real parse reads the same tokens again, and failed
     * is cleared so the caller does not take the speculative failure as its own.
     */
    public final boolean synpred3_FilterParser() {
        ++this.state.backtracking;
        // Marks the current position so the rewind below returns to it however many tokens the
        // fragment consumed.
        int start = this.input.mark();

        try {
            this.synpred3_FilterParser_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }

        // Success must be read before the failed flag is reset below.
        boolean success = !this.state.failed;
        this.input.rewind(start);
        --this.state.backtracking;
        this.state.failed = false;
        return success;
    }

    /**
     * Same sequence as synpred3_FilterParser, for the Or fragment used by filter.
     */
    public final boolean synpred2_FilterParser() {
        ++this.state.backtracking;
        int start = this.input.mark();

        try {
            this.synpred2_FilterParser_fragment();
        } catch (RecognitionException re) {
            System.err.println("impossible: " + re);
        }

        boolean success = !this.state.failed;
        this.input.rewind(start);
        --this.state.backtracking;
        this.state.failed = false;
        return success;
    }

    static {
        // Each follow set is one 64-bit word in which bit n stands for token type n; a single word
        // covers every type here since the largest, Ws, is 19.
        FOLLOW_filter_in_parseStream76 = new BitSet(new long[]{0L});
        FOLLOW_EOF_in_parseStream82 = new BitSet(new long[]{2L});
        FOLLOW_filterAndExpr_in_filter105 = new BitSet(new long[]{65538L});
        FOLLOW_Or_in_filter108 = new BitSet(new long[]{50176L});
        FOLLOW_filterAndExpr_in_filter112 = new BitSet(new long[]{65538L});
        FOLLOW_filterExpr_in_filterAndExpr143 = new BitSet(new long[]{18L});
        FOLLOW_And_in_filterAndExpr146 = new BitSet(new long[]{50176L});
        FOLLOW_filterExpr_in_filterAndExpr150 = new BitSet(new long[]{18L});
        FOLLOW_Not_in_filterExpr179 = new BitSet(new long[]{50176L});
        FOLLOW_filter_in_filterExpr181 = new BitSet(new long[]{2L});
        FOLLOW_item_in_filterExpr191 = new BitSet(new long[]{2L});
        FOLLOW_OpenPar_in_filterExpr201 = new BitSet(new long[]{50176L});
        FOLLOW_filter_in_filterExpr203 = new BitSet(new long[]{32L});
        FOLLOW_ClosePar_in_filterExpr205 = new BitSet(new long[]{2L});
        FOLLOW_attrId_in_item228 = new BitSet(new long[]{256L});
        FOLLOW_Equal_in_item230 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item232 = new BitSet(new long[]{2L});
        FOLLOW_attrId_in_item242 = new BitSet(new long[]{512L});
        FOLLOW_GreaterOrEqual_in_item244 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item246 = new BitSet(new long[]{2L});
        FOLLOW_attrId_in_item256 = new BitSet(new long[]{4096L});
        FOLLOW_LessOrEqual_in_item258 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item260 = new BitSet(new long[]{2L});
        FOLLOW_attrId_in_item270 = new BitSet(new long[]{2048L});
        FOLLOW_IsPresent_in_item272 = new BitSet(new long[]{2L});
        FOLLOW_attrId_in_item282 = new BitSet(new long[]{131072L});
        FOLLOW_StartsWith_in_item284 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item288 = new BitSet(new long[]{262274L});
        FOLLOW_Then_in_item301 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item305 = new BitSet(new long[]{262274L});
        FOLLOW_EndsWith_in_item320 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item324 = new BitSet(new long[]{2L});
        FOLLOW_attrId_in_item336 = new BitSet(new long[]{64L});
        FOLLOW_Contains_in_item338 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item342 = new BitSet(new long[]{262274L});
        FOLLOW_Then_in_item355 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item359 = new BitSet(new long[]{262274L});
        FOLLOW_EndsWith_in_item374 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item378 = new BitSet(new long[]{2L});
        FOLLOW_attrId_in_item390 = new BitSet(new long[]{128L});
        FOLLOW_EndsWith_in_item392 = new BitSet(new long[]{9216L});
        FOLLOW_value_in_item394 = new BitSet(new long[]{2L});
        FOLLOW_Id_in_attrId417 = new BitSet(new long[]{2L});
        FOLLOW_Id_in_value440 = new BitSet(new long[]{2L});
        FOLLOW_Literal_in_value450 = new BitSet(new long[]{2L});
        FOLLOW_Or_in_synpred2_FilterParser108 = new BitSet(new long[]{50176L});
        FOLLOW_filterAndExpr_in_synpred2_FilterParser112 = new BitSet(new long[]{2L});
        FOLLOW_And_in_synpred3_FilterParser146 = new BitSet(new long[]{50176L});
        FOLLOW_filterExpr_in_synpred3_FilterParser150 = new BitSet(new long[]{2L});
    }
}
