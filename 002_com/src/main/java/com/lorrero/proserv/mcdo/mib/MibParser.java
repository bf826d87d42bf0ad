/*
 * Reads a token stream in a managed-object definition language and fills a MibBase with named
 * types, registered object classes and the attributes and actions of those classes. parseStream is
 * the entry point. It loops through definitions, and definition picks typeDefinition,
 * objectClassRegistering, objectClassDefinition or groupDefinition from the first two tokens; each
 * of these calls smaller rule methods that return AttributeType, MibAttribute, flag sets or
 * booleans. Attributes, sequence members and SET OF types that name their type are queued in two
 * lists and resolved against MibBase after the whole stream is read, so such a name may refer to a
 * typedef that appears later. setMibBase must be called before parsing, and errors the runtime
 * reports are logged and mark the MibBase as failed instead of aborting the parse.
 */
package com.lorrero.proserv.mcdo.mib;

import com.lorrero.proserv.mcdo.mib.attribute.AttributeType;
import com.lorrero.proserv.mcdo.mib.attribute.BooleanType;
import com.lorrero.proserv.mcdo.mib.attribute.ByteStringType;
import com.lorrero.proserv.mcdo.mib.attribute.EnumeratedType;
import com.lorrero.proserv.mcdo.mib.attribute.IntegerType;
import com.lorrero.proserv.mcdo.mib.attribute.OctetStringType;
import com.lorrero.proserv.mcdo.mib.attribute.ReferenceType;
import com.lorrero.proserv.mcdo.mib.attribute.SequenceType;
import com.lorrero.proserv.mcdo.mib.attribute.SetType;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Mib Parser
 */
public class MibParser extends Parser {
    /**
     * Display names indexed by token type. Index 4 is ACCESS_LEVEL_LITERAL, which matches the
     * constant ACCESS_LEVEL_LITERAL=4 below, and the first four entries are the runtime's reserved
     * types. The order must stay in step with the int constants, because the runtime's error
     * messages look up the expected and found token names by type in this array.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "ACCESS_LEVEL_LITERAL", "ACTION_LITERAL", "AND_LITERAL", "ATTRIBUTE_GROUP_LITERAL", "BOOLEAN_LITERAL", "BYTE_STRING_LITERAL", "CHAR", "CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL", "CLOSING_BRACE", "CLOSING_PARENTHESIS", "COLON", "COMMA", "CREATE_LITERAL", "DEFAULT_VALUE_LITERAL", "DELETE_LITERAL", "DESCRIPTION_LITERAL", "DIGIT", "DISABLE_LITERAL", "ECHO_LITERAL", "ENABLE_LITERAL", "ENUMERATED_LITERAL", "FILTERING_LITERAL", "GET_LITERAL", "GROUP_ELEMENTS_LITERAL", "HEXADECIMAL_LITERAL", "HIDDEN_LITERAL", "INTEGER_LITERAL", "LETTER", "LETTER_OR_DIGIT", "LINE_COMMENT", "LOWER_LETTER", "MANAGED_OBJECT_CLASS_LITERAL", "MASKED_LITERAL", "NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL", "NEWLINE", "NODE_NUMBER_LITERAL", "NUMBER", "OCTET_STRING_LITERAL", "OPENING_BRACE", "OPENING_PARENTHESIS", "OPERATOR", "OPTIONAL_LITERAL", "OR_LITERAL", "RANGE", "REGISTERED_AS_LITERAL", "RELATED_TO_LITERAL", "SEPARATOR", "SEQUENCE_LITERAL", "SET_LITERAL", "SET_OF_LITERAL", "SIGN", "STRING", "TEMPLATE_LITERAL", "TEST_LITERAL", "THROUGH_LITERAL", "TYPEDEF", "UNITS_LITERAL", "UPPER_LETTER", "USED_WHEN_LITERAL", "USER_INPUT_LITERAL", "VISIBLE_LITERAL", "WHITESPACE", "WITH_ATTRIBUTE_SYNTAX_LITERAL", "WITH_INFORMATION_SYNTAX_LITERAL", "WORD"
    };
    /**
     * End of input is type -1 in the ANTLR runtime. That value lies outside the tokenNames index
     * range, so it is never printed through that array.
     */
    public static final int EOF=-1;
    /**
     * Token type constants that every decision below compares with input.LA(k). Each value is the
     * position of its name in tokenNames, and the tokens in the stream must carry these same
     * numbers for any rule to match.
     */
    public static final int ACCESS_LEVEL_LITERAL=4;
    public static final int ACTION_LITERAL=5;
    public static final int AND_LITERAL=6;
    public static final int ATTRIBUTE_GROUP_LITERAL=7;
    public static final int BOOLEAN_LITERAL=8;
    public static final int BYTE_STRING_LITERAL=9;
    public static final int CHAR=10;
    public static final int CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL=11;
    public static final int CLOSING_BRACE=12;
    public static final int CLOSING_PARENTHESIS=13;
    public static final int COLON=14;
    public static final int COMMA=15;
    public static final int CREATE_LITERAL=16;
    public static final int DEFAULT_VALUE_LITERAL=17;
    public static final int DELETE_LITERAL=18;
    public static final int DESCRIPTION_LITERAL=19;
    public static final int DIGIT=20;
    public static final int DISABLE_LITERAL=21;
    public static final int ECHO_LITERAL=22;
    public static final int ENABLE_LITERAL=23;
    public static final int ENUMERATED_LITERAL=24;
    public static final int FILTERING_LITERAL=25;
    public static final int GET_LITERAL=26;
    public static final int GROUP_ELEMENTS_LITERAL=27;
    public static final int HEXADECIMAL_LITERAL=28;
    public static final int HIDDEN_LITERAL=29;
    public static final int INTEGER_LITERAL=30;
    public static final int LETTER=31;
    public static final int LETTER_OR_DIGIT=32;
    public static final int LINE_COMMENT=33;
    public static final int LOWER_LETTER=34;
    public static final int MANAGED_OBJECT_CLASS_LITERAL=35;
    public static final int MASKED_LITERAL=36;
    public static final int NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL=37;
    public static final int NEWLINE=38;
    public static final int NODE_NUMBER_LITERAL=39;
    public static final int NUMBER=40;
    public static final int OCTET_STRING_LITERAL=41;
    public static final int OPENING_BRACE=42;
    public static final int OPENING_PARENTHESIS=43;
    public static final int OPERATOR=44;
    public static final int OPTIONAL_LITERAL=45;
    public static final int OR_LITERAL=46;
    public static final int RANGE=47;
    public static final int REGISTERED_AS_LITERAL=48;
    public static final int RELATED_TO_LITERAL=49;
    public static final int SEPARATOR=50;
    public static final int SEQUENCE_LITERAL=51;
    public static final int SET_LITERAL=52;
    public static final int SET_OF_LITERAL=53;
    public static final int SIGN=54;
    public static final int STRING=55;
    public static final int TEMPLATE_LITERAL=56;
    public static final int TEST_LITERAL=57;
    public static final int THROUGH_LITERAL=58;
    public static final int TYPEDEF=59;
    public static final int UNITS_LITERAL=60;
    public static final int UPPER_LETTER=61;
    public static final int USED_WHEN_LITERAL=62;
    public static final int USER_INPUT_LITERAL=63;
    public static final int VISIBLE_LITERAL=64;
    public static final int WHITESPACE=65;
    public static final int WITH_ATTRIBUTE_SYNTAX_LITERAL=66;
    public static final int WITH_INFORMATION_SYNTAX_LITERAL=67;
    public static final int WORD=68;

    /**
     * Returns an empty array because this parser delegates to no other parsers; all rules are
     * methods of this class.
     */
    public Parser[] getDelegates() {
        return new Parser[] {};
    }

    /**
     * Gives the parser its own RecognizerSharedState, so the follow stack, the error-recovery flag
     * and other recognizer state belong to this instance alone.
     */
    public MibParser(TokenStream input) {
        this(input, new RecognizerSharedState());
    }

    /**
     * Accepts a caller-supplied state object. That object holds the follow stack that pushFollow
     * pushes to and that state._fsp-- pops in every rule.
     */
    public MibParser(TokenStream input, RecognizerSharedState state) {
        super(input, state);
    }

    /**
     * The runtime reads these names when it builds error messages, for example to say which token
     * was expected at a mismatch.
     */
    @Override
    public String[] getTokenNames() { return MibParser.tokenNames; }

    /**
     * Name the runtime can ask for; no rule in this class reads it, so changing it has no effect
     * on parsing.
     */
    @Override
    public String getGrammarFileName() { return "com\\alu\\proserv\\mcdo\\mib\\MibParser.g"; }

    /**
     * Logger named after the runtime class of the parser. The debug summary, warnings about
     * classes that were not registered, and every reported syntax error go here.
     */
    private Logger log = LogManager.getLogger(getClass());
    /**
     * Receives every parsed definition and answers type, object and default-value lookups. It
     * stays null until setMibBase is called, and both the rule actions and emitErrorMessage
     * dereference it.
     */
    private MibBase mibBase;

    /**
     * Errors end up here: the runtime's reportError formats the RecognitionException and passes
     * the text to this method, unless the runtime is still in recovery from an earlier error.
     * Callers therefore detect a bad parse through the flag on MibBase, not through an exception.
     */
    @Override
    public void emitErrorMessage(String msg) {
        log.warn(msg);
        // Records the failure on the base. The parse itself goes on, so MibBase can hold partial
        // content together with the failed flag.
        mibBase.setParsingFailed(true);
    }

    /**
     * Statistics used only by the debug line at the end of parseStream. classCreated,
     * classRegistered, typesCreated and groupsCreated rise in definition after the sub-rule
     * returns. Because each sub-rule catches and recovers from its own errors, these four count
     * attempted definitions, not accepted ones.
     */
    private int classCreated = 0;
    private int classRegistered = 0;
    private int typesCreated = 0;
    private int groupsCreated = 0;
    /**
     * Incremented by both member and attributeName, so members of SEQUENCE types are counted
     * together with class attributes.
     */
    private int attributesCreated = 0;
    /**
     * Counts every ReferenceType built by unknownType, including those in typedefs and action
     * information that are never queued for late resolution.
     */
    private int typeResolutions = 0;
    /**
     * Attributes and sequence members whose type was only a name when they were parsed.
     * parseStream replaces each ReferenceType with the MibBase type once all input has been read.
     * Entries keep the order of appearance, and this class never clears the list.
     */
    private List<MibAttribute> resolutions = new LinkedList<MibAttribute>();
    /**
     * SET OF types whose element type was only a name. The loop after EOF in parseStream resolves
     * them in the same way as resolutions, but does not look up a default value.
     */
    private List<SetType> resolutionsSet = new LinkedList<SetType>();

    /**
     * Must be called before parseStream. The base stores types and objects, answers getType,
     * getObject and getDefaultValue, and receives the parse-failure flag from emitErrorMessage.
     */
    public void setMibBase(MibBase base) {
        this.mibBase = base;
    }


    /**
     * Parses the whole stream and then resolves queued type names. If the input is empty, or its
     * first token is not a WORD, definitions is skipped and the stream must already be at EOF;
     * otherwise the EOF match fails and the error is reported.
     */
    public final void parseStream() throws RecognitionException {
        try {
            {
            // alt1 stays at 2, meaning skip, unless the next token is a WORD, because every
            // definition begins with a WORD label.
            int alt1=2;
            switch ( input.LA(1) ) {
                case WORD:
                    {
                    alt1=1;
                    }
                    break;
            }

            switch (alt1) {
                case 1 :
                    {
                    // Every call to a rule method sits between pushFollow and state._fsp--, which
                    // push and pop the set of tokens that may follow the call. recover uses that
                    // stack to pick a resync point, so the push and the pop must stay balanced
                    // around each call.
                    pushFollow(FOLLOW_definitions_in_parseStream53);
                    definitions();

                    state._fsp--;

                    }
                    break;

            }

            // Requiring EOF means that trailing tokens no definition can start are reported
            // instead of being silently left in the stream.
            match(input,EOF,FOLLOW_EOF_in_parseStream58);

                    // Debug output only; none of the counters affects parsing or resolution.
                    log.debug("class registered: " + classRegistered + ", class created: " + classCreated
                          + ", attributes: " + attributesCreated
                          + ", types: " + typesCreated + ", type resolutions: " + typeResolutions + ", groups: " + groupsCreated);

                    // Resolution runs only after EOF, so an attribute may name a typedef that
                    // appears further down the stream. Example: an attribute declared as speed
                    // Rate before Rate TYPEDEF INTEGER is queued with ReferenceType Rate, and here
                    // it receives whatever MibBase.getType returns for Rate.
                    for (MibAttribute attr : resolutions) {
                       // The cast holds because only attributes whose type was a ReferenceType
                       // when they were created are queued, and no rule in this class changes
                       // their type before this loop runs.
                       ReferenceType referenceType = (ReferenceType) attr.getAttributeType();
                       attr.setAttributeType(mibBase.getType(referenceType.getName()));

                       // An explicit default value on the attribute takes priority. Only when the
                       // attribute has none does it take the default stored with the named type
                       // through addType.
                       if (attr.getDefaultValue() == null) {
                         attr.setDefaultValue(mibBase.getDefaultValue(referenceType.getName()));
                       }
                    }

                    // Element types of SET OF are replaced the same way. No default value is
                    // looked up for sets, because the SetType is not an attribute.
                    for (SetType attr : resolutionsSet) {
                       ReferenceType referenceType = (ReferenceType) attr.getType();
                       attr.setType(mibBase.getType(referenceType.getName()));
                    }

            }

        }
         catch (RecognitionException re) {
            // When the EOF match or a lookahead here fails, control jumps to this point and both
            // resolution loops above are skipped, so queued attributes keep their ReferenceType.
            // reportError sends the message to emitErrorMessage, and recover then consumes tokens
            // towards a resync point, so parseStream still returns normally.
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "parseStream"



    public final void definitions() throws RecognitionException {
        try {
            {
            // cnt2 counts parsed definitions. The loop stops at the first token that is not a
            // WORD, and stopping before any definition raises EarlyExitException. parseStream
            // checks for a WORD before calling, so that exception does not arise from that call.
            int cnt2=0;
            loop2:
            do {
                int alt2=2;
                switch ( input.LA(1) ) {
                case WORD:
                    {
                    alt2=1;
                    }
                    break;

                }

                switch (alt2) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_definition_in_definitions74);
            	    definition();

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    // A non-WORD token after at least one definition ends the list normally and
            	    // leaves that token for the EOF match in parseStream.
            	    if ( cnt2 >= 1 ) break loop2;
                        EarlyExitException eee =
                            new EarlyExitException(2, input);
                        throw eee;
                }
                cnt2++;
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "definitions"



    public final void definition() throws RecognitionException {
        try {
            // Chooses among the four kinds of definition with two tokens of lookahead: all of them
            // start with a WORD label, and the keyword after it decides. Example: WORD TYPEDEF
            // selects typeDefinition, WORD REGISTERED_AS selects objectClassRegistering, WORD
            // MANAGED_OBJECT_CLASS_LITERAL selects objectClassDefinition, and WORD
            // ATTRIBUTE_GROUP_LITERAL selects groupDefinition.
            int alt3=4;
            switch ( input.LA(1) ) {
            case WORD:
                {
                switch ( input.LA(2) ) {
                case TYPEDEF:
                    {
                    alt3=1;
                    }
                    break;
                case REGISTERED_AS_LITERAL:
                    {
                    alt3=2;
                    }
                    break;
                case MANAGED_OBJECT_CLASS_LITERAL:
                    {
                    alt3=3;
                    }
                    break;
                case ATTRIBUTE_GROUP_LITERAL:
                    {
                    alt3=4;
                    }
                    break;
                default:
                    {
                    // The second token fits no definition. One token is consumed only so that the
                    // exception records the position of that keyword, and the finally block
                    // rewinds to the mark, so the stream is unchanged when the catch below reports
                    // and recovers.
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 3, 1, input);

                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                    }
                }

                }
                break;
            default:
                {
                NoViableAltException nvae =
                    new NoViableAltException("", 3, 0, input);

                throw nvae;
                }
            }

            // Each branch runs its sub-rule and then increments the matching counter. The sub-rule
            // catches its own errors, so the counter rises even when that sub-rule recovered
            // partway.
            switch (alt3) {
                case 1 :
                    {
                    pushFollow(FOLLOW_typeDefinition_in_definition87);
                    typeDefinition();

                    state._fsp--;

                                    typesCreated++;

                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_objectClassRegistering_in_definition97);
                    objectClassRegistering();

                    state._fsp--;

                                    classRegistered++;

                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_objectClassDefinition_in_definition107);
                    objectClassDefinition();

                    state._fsp--;

                                    classCreated++;

                    }
                    break;
                case 4 :
                    {
                    pushFollow(FOLLOW_groupDefinition_in_definition117);
                    groupDefinition();

                    state._fsp--;

                                    groupsCreated++;

                    }
                    break;

            }
        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "definition"



    public final void typeDefinition() throws RecognitionException {
        Token WORD2=null;
        AttributeType type1 = null;

        String optionalDefaultValue3 = null;


        try {
            {
            // The WORD token is the name the new type is stored under; its text is read in the
            // action after the default value.
            WORD2=(Token)match(input,WORD,FOLLOW_WORD_in_typeDefinition131);
            match(input,TYPEDEF,FOLLOW_TYPEDEF_in_typeDefinition137);
            pushFollow(FOLLOW_type_in_typeDefinition143);
            // type returns a ReferenceType for a named type, a built-in type object, or null when
            // the tokens after TYPEDEF are ones that may only follow a type.
            type1=type();

            state._fsp--;

            pushFollow(FOLLOW_optionalDefaultValue_in_typeDefinition149);
            optionalDefaultValue3=optionalDefaultValue();

            state._fsp--;


                // A typedef that names another type is resolved at once, not queued, so the named
                // type must be defined earlier in the stream. MibBase receives whatever getType
                // returns for that name. Example: Speed TYPEDEF Rate after Rate TYPEDEF INTEGER
                // stores the type registered for Rate under Speed.
                AttributeType finalType = type1;
                if (finalType instanceof ReferenceType) {
                	finalType = mibBase.getType(((ReferenceType) finalType).getName());
                }
            	// The default value is stored with the type. After EOF, parseStream copies it into
            	// queued attributes of this type that have no default of their own.
            	mibBase.addType((WORD2!=null?WORD2.getText():null), finalType, optionalDefaultValue3);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "typeDefinition"



    public final void objectClassRegistering() throws RecognitionException {
        Token NUMBER5=null;
        String classLabel4 = null;


        try {
            {
            pushFollow(FOLLOW_classLabel_in_objectClassRegistering169);
            // The label is taken exactly as written. Unlike objectClassDefinition, this rule does
            // not strip a leading '@', so a registration written with '@' is stored under a label
            // that includes it.
            classLabel4=classLabel();

            state._fsp--;

            // A registration has the fixed form label, REGISTERED AS, INTEGER, then a NUMBER in
            // parentheses; any other token in these places is a mismatch that is reported and
            // recovered.
            match(input,REGISTERED_AS_LITERAL,FOLLOW_REGISTERED_AS_LITERAL_in_objectClassRegistering175);
            match(input,INTEGER_LITERAL,FOLLOW_INTEGER_LITERAL_in_objectClassRegistering181);
            match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_objectClassRegistering187);
            NUMBER5=(Token)match(input,NUMBER,FOLLOW_NUMBER_in_objectClassRegistering193);
            match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_objectClassRegistering199);

                // Registration must come before the class definition, because it creates the
                // MibObject that objectClassDefinition later looks up and fills. A second
                // registration of the same label keeps the first object and only logs a warning.
                MibObject managedObjectClass = mibBase.getObject(classLabel4);
                if (managedObjectClass == null) {
                    // The number in parentheses becomes the object identifier. A value beyond int
                    // range makes Integer.parseInt throw NumberFormatException, which the
                    // RecognitionException handler below does not catch.
                    mibBase.addObject(new MibObject().setClassLabel(classLabel4)
                        .setObjectIdentifier(Integer.parseInt((NUMBER5!=null?NUMBER5.getText():null))));
                } else {
                    log.warn("object created before being registered: " + classLabel4);
                }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "objectClassRegistering"



    public final void objectClassDefinition() throws RecognitionException {
        String classLabel6 = null;

        MibAttribute attribute7 = null;

        String superiorClassLabel8 = null;

        boolean optionalHiddenFlag9 = false;

        Set<MibOperation> optionalObjectOperationFlags10 = null;


        try {
            {
            pushFollow(FOLLOW_classLabel_in_objectClassDefinition219);
            classLabel6=classLabel();

            state._fsp--;


            	// A leading '@' is removed before the lookup. Example: the labels @Port and Port
            	// both look up Port.
            	String className = classLabel6.charAt(0) == '@' ? classLabel6.substring(1) : classLabel6;
                // The object is looked up before the body is parsed, because optionalActions and
                // optionalAttributes attach to it while they run. A null result means the class
                // was never registered; the body is still parsed so the stream stays in step, but
                // its contents are dropped.
                final MibObject managedObjectClass = mibBase.getObject(className);

            match(input,MANAGED_OBJECT_CLASS_LITERAL,FOLLOW_MANAGED_OBJECT_CLASS_LITERAL_in_objectClassDefinition231);
            match(input,NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL,FOLLOW_NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL_in_objectClassDefinition237);
            pushFollow(FOLLOW_superiorClassLabel_in_objectClassDefinition243);
            // The superior is kept only as a label here. The link to the superior object is made
            // after the closing brace.
            superiorClassLabel8=superiorClassLabel();

            state._fsp--;

            pushFollow(FOLLOW_optionalHiddenFlag_in_objectClassDefinition249);
            // Results are held in locals and applied together after CLOSING_BRACE. A failed match
            // in this method jumps to the catch and skips that step, although actions and
            // attributes already attached by optionalActions and optionalAttributes stay on the
            // object.
            optionalHiddenFlag9=optionalHiddenFlag();

            state._fsp--;

            pushFollow(FOLLOW_optionalObjectOperationFlags_in_objectClassDefinition255);
            optionalObjectOperationFlags10=optionalObjectOperationFlags();

            state._fsp--;

            pushFollow(FOLLOW_optionalActions_in_objectClassDefinition261);
            // Actions are attached to the object directly as they are parsed, and nothing is
            // attached when the object is null.
            optionalActions(managedObjectClass);

            state._fsp--;

            pushFollow(FOLLOW_optionalUsedWhen_in_objectClassDefinition268);
            // The used-when result is discarded for classes; only attributes record whether the
            // clause was present.
            optionalUsedWhen();

            state._fsp--;

            pushFollow(FOLLOW_optionalAccessLevel_in_objectClassDefinition274);
            // Access levels are checked for syntax only and not stored on the object.
            optionalAccessLevel();

            state._fsp--;

            match(input,WITH_ATTRIBUTE_SYNTAX_LITERAL,FOLLOW_WITH_ATTRIBUTE_SYNTAX_LITERAL_in_objectClassDefinition280);
            match(input,OPENING_BRACE,FOLLOW_OPENING_BRACE_in_objectClassDefinition286);
            pushFollow(FOLLOW_attribute_in_objectClassDefinition292);
            // The first attribute after the brace is parsed on its own. Below it is both added to
            // the attribute list and kept as the object's own attribute through setAttribute.
            attribute7=attribute();

            state._fsp--;

            // This keyword separates the first attribute from the optional comma-separated list.
            // optionalAttributes adds those attributes to the object while parsing, so they reach
            // addMibAttribute before attribute7 does.
            match(input,CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL,FOLLOW_CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL_in_objectClassDefinition298);
            pushFollow(FOLLOW_optionalAttributes_in_objectClassDefinition304);
            optionalAttributes(managedObjectClass);

            state._fsp--;

            match(input,CLOSING_BRACE,FOLLOW_CLOSING_BRACE_in_objectClassDefinition311);

                // Configuration is applied only when the class was registered; the warning in the
                // else branch uses the label as written, including any '@'.
                if (managedObjectClass != null) {
                    managedObjectClass.addMibAttribute(attribute7);

                	// optionalObjectOperationFlags never returns null on the normal path, so a
                	// class with no flags gets an empty operation set, not null.
                	managedObjectClass.setSuperiorObjectClassLabel(superiorClassLabel8)
                		.setHidden(optionalHiddenFlag9)
                		.setOperationList(optionalObjectOperationFlags10)
                		.setAttribute(attribute7);
                	// The superior is found only if it was registered earlier in the stream.
                	// Otherwise the label is stored, no link is made in either direction, and
                	// nothing later retries the lookup.
                	final MibObject superiorObjectClass = mibBase.getObject(superiorClassLabel8);
            		if (superiorObjectClass != null) {
            		   managedObjectClass.setSuperiorObjectClass(superiorObjectClass);
            		   superiorObjectClass.addInferiorObjectClass(managedObjectClass);
            		}
                } else {
            		log.warn("object created before being registered: " + classLabel6);
            	}

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "objectClassDefinition"



    public final String classLabel() throws RecognitionException {
        String ret = null;

        Token WORD11=null;

        try {
            {
            // Returns the WORD text exactly as written. Callers decide what a leading '@' means:
            // objectClassDefinition strips it and objectClassRegistering does not.
            WORD11=(Token)match(input,WORD,FOLLOW_WORD_in_classLabel330);
            ret = (WORD11!=null?WORD11.getText():null);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "classLabel"



    public final String superiorClassLabel() throws RecognitionException {
        String ret = null;

        Token WORD12=null;

        try {
            {
            // Matches a WORD in the same way as classLabel. It is a separate rule so that recovery
            // uses the tokens that may follow a superior label inside a class header.
            WORD12=(Token)match(input,WORD,FOLLOW_WORD_in_superiorClassLabel344);
            ret = (WORD12!=null?WORD12.getText():null);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "superiorClassLabel"



    public final boolean optionalHiddenFlag() throws RecognitionException {
        boolean ret = false;

        try {
            {
            // When the keyword is absent the result is false, so classes are not hidden unless
            // HIDDEN_LITERAL is present.
            ret = false;
            int alt4=2;
            switch ( input.LA(1) ) {
                case HIDDEN_LITERAL:
                    {
                    alt4=1;
                    }
                    break;
            }

            switch (alt4) {
                case 1 :
                    {
                    match(input,HIDDEN_LITERAL,FOLLOW_HIDDEN_LITERAL_in_optionalHiddenFlag360);
                    ret = true;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "optionalHiddenFlag"



    public final Set<MibOperation> optionalObjectOperationFlags() throws RecognitionException {
        Set<MibOperation> ret = null;

        MibOperation objectOperationFlag13 = null;


        try {
            {
            // The set is created before any flag is read, so callers get an empty set when no flag
            // follows. Two GET_LITERAL tokens collapse into one Get entry, because the collection
            // is a HashSet.
            ret = new HashSet<MibOperation>();
            loop5:
            do {
                int alt5=2;
                // The loop continues while the next token is one of the seven operation keywords
                // and stops at anything else, so zero flags is valid.
                switch ( input.LA(1) ) {
                case CREATE_LITERAL:
                case DELETE_LITERAL:
                case DISABLE_LITERAL:
                case ENABLE_LITERAL:
                case GET_LITERAL:
                case SET_LITERAL:
                case TEST_LITERAL:
                    {
                    alt5=1;
                    }
                    break;

                }

                switch (alt5) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_objectOperationFlag_in_optionalObjectOperationFlags389);
            	    objectOperationFlag13=objectOperationFlag();

            	    state._fsp--;

            	    ret.add(objectOperationFlag13);

            	    }
            	    break;

            	default :
            	    break loop5;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "optionalObjectOperationFlags"



    public final MibOperation objectOperationFlag() throws RecognitionException {
        MibOperation ret = null;

        try {
            {
            // Maps each of the seven operation keywords to its MibOperation constant. Any other
            // token raises NoViableAltException, which is reported, and ret stays null.
            int alt6=7;
            switch ( input.LA(1) ) {
            case CREATE_LITERAL:
                {
                alt6=1;
                }
                break;
            case DELETE_LITERAL:
                {
                alt6=2;
                }
                break;
            case SET_LITERAL:
                {
                alt6=3;
                }
                break;
            case GET_LITERAL:
                {
                alt6=4;
                }
                break;
            case TEST_LITERAL:
                {
                alt6=5;
                }
                break;
            case ENABLE_LITERAL:
                {
                alt6=6;
                }
                break;
            case DISABLE_LITERAL:
                {
                alt6=7;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 6, 0, input);

                throw nvae;
            }

            switch (alt6) {
                case 1 :
                    {
                    match(input,CREATE_LITERAL,FOLLOW_CREATE_LITERAL_in_objectOperationFlag411);
                    ret = MibOperation.Create;

                    }
                    break;
                case 2 :
                    {
                    match(input,DELETE_LITERAL,FOLLOW_DELETE_LITERAL_in_objectOperationFlag421);
                    ret = MibOperation.Delete;

                    }
                    break;
                case 3 :
                    {
                    match(input,SET_LITERAL,FOLLOW_SET_LITERAL_in_objectOperationFlag432);
                    ret = MibOperation.Set;

                    }
                    break;
                case 4 :
                    {
                    match(input,GET_LITERAL,FOLLOW_GET_LITERAL_in_objectOperationFlag443);
                    ret = MibOperation.Get;

                    }
                    break;
                case 5 :
                    {
                    match(input,TEST_LITERAL,FOLLOW_TEST_LITERAL_in_objectOperationFlag454);
                    ret = MibOperation.Test;

                    }
                    break;
                case 6 :
                    {
                    match(input,ENABLE_LITERAL,FOLLOW_ENABLE_LITERAL_in_objectOperationFlag465);
                    ret = MibOperation.Enable;

                    }
                    break;
                case 7 :
                    {
                    match(input,DISABLE_LITERAL,FOLLOW_DISABLE_LITERAL_in_objectOperationFlag476);
                    ret = MibOperation.Disable;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "objectOperationFlag"



    public final void optionalAccessLevel() throws RecognitionException {
        try {
            {
            // The clause is recognised only by its leading ACCESS_LEVEL_LITERAL. Its contents are
            // validated and dropped, so a class stores no access levels.
            int alt7=2;
            switch ( input.LA(1) ) {
                case ACCESS_LEVEL_LITERAL:
                    {
                    alt7=1;
                    }
                    break;
            }

            switch (alt7) {
                case 1 :
                    {
                    match(input,ACCESS_LEVEL_LITERAL,FOLLOW_ACCESS_LEVEL_LITERAL_in_optionalAccessLevel489);
                    pushFollow(FOLLOW_accessLevels_in_optionalAccessLevel491);
                    accessLevels();

                    state._fsp--;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalAccessLevel"



    public final void accessLevels() throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_accessLevel_in_accessLevels502);
            accessLevel();

            state._fsp--;

            // A comma-separated list with at least one entry. A comma with no entry after it makes
            // accessLevel fail on the next token.
            loop8:
            do {
                int alt8=2;
                switch ( input.LA(1) ) {
                case COMMA:
                    {
                    alt8=1;
                    }
                    break;

                }

                switch (alt8) {
            	case 1 :
            	    {
            	    match(input,COMMA,FOLLOW_COMMA_in_accessLevels505);
            	    pushFollow(FOLLOW_accessLevel_in_accessLevels507);
            	    accessLevel();

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    break loop8;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "accessLevels"



    public final void accessLevel() throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_objectOperationIndex_in_accessLevel517);
            // Each entry pairs an operation keyword or ACTION_LITERAL with a NUMBER; neither value
            // is kept.
            objectOperationIndex();

            state._fsp--;

            match(input,NUMBER,FOLLOW_NUMBER_in_accessLevel519);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "accessLevel"



    public final void objectOperationIndex() throws RecognitionException {
        try {
            // The seven operation keywords go to objectOperationFlag, and its MibOperation result
            // is ignored here. ACTION_LITERAL is accepted as an index of its own. Any other token
            // is reported as a NoViableAltException.
            int alt9=2;
            switch ( input.LA(1) ) {
            case CREATE_LITERAL:
            case DELETE_LITERAL:
            case DISABLE_LITERAL:
            case ENABLE_LITERAL:
            case GET_LITERAL:
            case SET_LITERAL:
            case TEST_LITERAL:
                {
                alt9=1;
                }
                break;
            case ACTION_LITERAL:
                {
                alt9=2;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 9, 0, input);

                throw nvae;
            }

            switch (alt9) {
                case 1 :
                    {
                    pushFollow(FOLLOW_objectOperationFlag_in_objectOperationIndex527);
                    objectOperationFlag();

                    state._fsp--;

                    }
                    break;
                case 2 :
                    {
                    match(input,ACTION_LITERAL,FOLLOW_ACTION_LITERAL_in_objectOperationIndex531);

                    }
                    break;

            }
        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "objectOperationIndex"



    public final void optionalAttributes(MibObject object) throws RecognitionException {
        try {
            {
            // The list is present only when the next token is a WORD, because every attribute
            // starts with its label. Otherwise the class has only its first attribute, and
            // CLOSING_BRACE follows directly.
            int alt10=2;
            switch ( input.LA(1) ) {
                case WORD:
                    {
                    alt10=1;
                    }
                    break;
            }

            switch (alt10) {
                case 1 :
                    {
                    pushFollow(FOLLOW_attributes_in_optionalAttributes542);
                    attributes(object);

                    state._fsp--;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalAttributes"



    public final void attributes(MibObject object) throws RecognitionException {
        MibAttribute attribute14 = null;

        MibAttribute commaAttribute15 = null;


        try {
            {
            pushFollow(FOLLOW_attribute_in_attributes559);
            // The first attribute needs no comma; later ones come through commaAttribute, which
            // consumes the comma and then parses the attribute.
            attribute14=attribute();

            state._fsp--;

                   // the object is null when the class was not registered
                   if (object != null) {
                       // When the object is null, attributes are still parsed, counted in
                       // attributesCreated and, if their type is a name, queued for resolution;
                       // only the link to the object is skipped.
                       object.addMibAttribute(attribute14);
                   }

            loop11:
            do {
                // A COMMA is the only token that continues the list; the class's closing brace
                // ends it.
                int alt11=2;
                switch ( input.LA(1) ) {
                case COMMA:
                    {
                    alt11=1;
                    }
                    break;

                }

                switch (alt11) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_commaAttribute_in_attributes569);
            	    commaAttribute15=commaAttribute();

            	    state._fsp--;

            	           if (object != null) {
            	               object.addMibAttribute(commaAttribute15);
            	           }

            	    }
            	    break;

            	default :
            	    break loop11;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "attributes"



    public final MibAttribute commaAttribute() throws RecognitionException {
        MibAttribute ret = null;

        MibAttribute attribute16 = null;


        try {
            {
            // The comma and the attribute form one rule, so a failure here recovers as a unit; the
            // attribute is returned unchanged.
            match(input,COMMA,FOLLOW_COMMA_in_commaAttribute587);
            pushFollow(FOLLOW_attribute_in_commaAttribute589);
            attribute16=attribute();

            state._fsp--;

            ret = attribute16;

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "commaAttribute"



    public final MibAttribute attribute() throws RecognitionException {
        MibAttribute ret = null;

        Token NUMBER22=null;
        MibAttribute attributeName17 = null;

        boolean optionalOptional18 = false;

        boolean optionalFiltering19 = false;

        boolean optionalEcho20 = false;

        boolean optionalUsedWhen21 = false;


        try {
            {
            // Label, type and default value come first and build the MibAttribute. The optional
            // clauses must then appear in a fixed order: operation flags, used-when, related-to,
            // user input, optional, units, filtering, echo, visible, template. A clause out of
            // order is left unconsumed and makes the REGISTERED_AS match fail.
            pushFollow(FOLLOW_attributeName_in_attribute607);
            attributeName17=attributeName();

            state._fsp--;

            pushFollow(FOLLOW_optionalAttributeOperationFlags_in_attribute613);
            // CREATE, GET, MASKED and SET flags are consumed here but not stored on the attribute.
            optionalAttributeOperationFlags();

            state._fsp--;

            pushFollow(FOLLOW_optionalUsedWhen_in_attribute619);
            // Only the presence of the used-when clause is recorded; the conditions themselves are
            // not stored.
            optionalUsedWhen21=optionalUsedWhen();

            state._fsp--;

            pushFollow(FOLLOW_optionalRelatedReference_in_attribute625);
            // The related-to, user input, units, visible and template clauses are checked for
            // syntax only, and their values are not kept.
            optionalRelatedReference();

            state._fsp--;

            pushFollow(FOLLOW_optionalUserInput_in_attribute631);
            optionalUserInput();

            state._fsp--;

            pushFollow(FOLLOW_optionalOptional_in_attribute637);
            optionalOptional18=optionalOptional();

            state._fsp--;

            pushFollow(FOLLOW_optionalUnits_in_attribute643);
            optionalUnits();

            state._fsp--;

            pushFollow(FOLLOW_optionalFiltering_in_attribute649);
            optionalFiltering19=optionalFiltering();

            state._fsp--;

            pushFollow(FOLLOW_optionalEcho_in_attribute655);
            // Echo is true by default: optionalEcho returns true when its clause is absent, while
            // optional and filtering default to false.
            optionalEcho20=optionalEcho();

            state._fsp--;

            pushFollow(FOLLOW_optionalVisible_in_attribute661);
            optionalVisible();

            state._fsp--;

            pushFollow(FOLLOW_optionalTemplate_in_attribute667);
            optionalTemplate();

            state._fsp--;

            // Every attribute ends with its registration number, written as REGISTERED AS, INTEGER
            // and then a NUMBER in parentheses.
            match(input,REGISTERED_AS_LITERAL,FOLLOW_REGISTERED_AS_LITERAL_in_attribute673);
            match(input,INTEGER_LITERAL,FOLLOW_INTEGER_LITERAL_in_attribute679);
            match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_attribute685);
            NUMBER22=(Token)match(input,NUMBER,FOLLOW_NUMBER_in_attribute691);
            match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_attribute697);

                // The attribute built by attributeName is changed in place. If it is also queued
                // in resolutions, the flags and number set here stay in place through the later
                // type resolution. Example: a NUMBER token with text 12 gives setRegisteredAs(12).
                ret = attributeName17;
                ret.setOptional(optionalOptional18);
                ret.setFiltering(optionalFiltering19);
                ret.setEcho(optionalEcho20);
                ret.setUsedWhen(optionalUsedWhen21);
                ret.setRegisteredAs(Integer.parseInt((NUMBER22!=null?NUMBER22.getText():null)));

            }

        }
         catch (RecognitionException re) {
            // If a match fails after attributeName, ret is still null when this handler runs, and
            // null is what attributes or objectClassDefinition receive. The MibAttribute from
            // attributeName may already be queued in resolutions.
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "attribute"



    public final void groupDefinition() throws RecognitionException {
        try {
            {
            // Attribute groups are checked and skipped. The group label, the element names and the
            // description are matched, but nothing is added to MibBase, although definition still
            // counts the group.
            match(input,WORD,FOLLOW_WORD_in_groupDefinition712);
            match(input,ATTRIBUTE_GROUP_LITERAL,FOLLOW_ATTRIBUTE_GROUP_LITERAL_in_groupDefinition714);
            match(input,GROUP_ELEMENTS_LITERAL,FOLLOW_GROUP_ELEMENTS_LITERAL_in_groupDefinition716);
            pushFollow(FOLLOW_attributeNames_in_groupDefinition718);
            attributeNames();

            state._fsp--;

            pushFollow(FOLLOW_optionalDescription_in_groupDefinition720);
            optionalDescription();

            state._fsp--;

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "groupDefinition"



    public final void optionalActions(MibObject object) throws RecognitionException {
        try {
            {
            // Actions are present when a WORD follows the operation flags. None of the later parts
            // of the class header starts with a WORD, so one token of lookahead is enough.
            int alt12=2;
            switch ( input.LA(1) ) {
                case WORD:
                    {
                    alt12=1;
                    }
                    break;
            }

            switch (alt12) {
                case 1 :
                    {
                    pushFollow(FOLLOW_actions_in_optionalActions731);
                    actions(object);

                    state._fsp--;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalActions"



    public final void actions(MibObject object) throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_action_in_actions745);
            action(object);

            state._fsp--;

            loop14:
            do {
                // The loop continues on a COMMA or a WORD, so actions may be separated by commas
                // or simply written one after another.
                int alt14=2;
                switch ( input.LA(1) ) {
                case COMMA:
                case WORD:
                    {
                    alt14=1;
                    }
                    break;

                }

                switch (alt14) {
            	case 1 :
            	    {
            	    // A comma between actions is optional; when one is present, it is consumed
            	    // before the next action is parsed.
            	    int alt13=2;
            	    switch ( input.LA(1) ) {
            	        case COMMA:
            	            {
            	            alt13=1;
            	            }
            	            break;
            	    }

            	    switch (alt13) {
            	        case 1 :
            	            {
            	            match(input,COMMA,FOLLOW_COMMA_in_actions750);

            	            }
            	            break;

            	    }

            	    pushFollow(FOLLOW_action_in_actions754);
            	    action(object);

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    break loop14;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "actions"



    public final void action(MibObject object) throws RecognitionException {
        Token WORD23=null;
        Token NUMBER24=null;

        try {
            {
            // An action has the form name, ACTION_LITERAL, an optional information syntax, and a
            // registration number in parentheses.
            WORD23=(Token)match(input,WORD,FOLLOW_WORD_in_action771);
            match(input,ACTION_LITERAL,FOLLOW_ACTION_LITERAL_in_action773);
            pushFollow(FOLLOW_optionalInformationSyntax_in_action775);
            // The information syntax is parsed and thrown away, so action parameters do not reach
            // the object.
            optionalInformationSyntax();

            state._fsp--;

            match(input,REGISTERED_AS_LITERAL,FOLLOW_REGISTERED_AS_LITERAL_in_action777);
            match(input,INTEGER_LITERAL,FOLLOW_INTEGER_LITERAL_in_action779);
            match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_action781);
            NUMBER24=(Token)match(input,NUMBER,FOLLOW_NUMBER_in_action783);
            match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_action785);

                // the object is null when the class was not registered
                if (object != null) {
                    // The action name and the number in parentheses are passed together to
                    // addAction; a number beyond int range throws NumberFormatException.
                    object.addAction((WORD23!=null?WORD23.getText():null), Integer.parseInt((NUMBER24!=null?NUMBER24.getText():null)));
                }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "action"



    public final void optionalInformationSyntax() throws RecognitionException {
        try {
            {
            // The clause starts only with WITH_INFORMATION_SYNTAX_LITERAL; after it,
            // actionInformation parses a type and an optional default value.
            int alt15=2;
            switch ( input.LA(1) ) {
                case WITH_INFORMATION_SYNTAX_LITERAL:
                    {
                    alt15=1;
                    }
                    break;
            }

            switch (alt15) {
                case 1 :
                    {
                    match(input,WITH_INFORMATION_SYNTAX_LITERAL,FOLLOW_WITH_INFORMATION_SYNTAX_LITERAL_in_optionalInformationSyntax802);
                    pushFollow(FOLLOW_actionInformation_in_optionalInformationSyntax804);
                    actionInformation();

                    state._fsp--;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalInformationSyntax"



    public final void actionInformation() throws RecognitionException {
        try {
            {
            // type may build a ReferenceType here and increment typeResolutions, but the result is
            // neither stored nor queued for resolution.
            pushFollow(FOLLOW_type_in_actionInformation815);
            type();

            state._fsp--;

            pushFollow(FOLLOW_optionalDefaultValue_in_actionInformation817);
            optionalDefaultValue();

            state._fsp--;

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "actionInformation"



    public final void attributeNames() throws RecognitionException {
        try {
            {
            // At least one WORD, then any number of COMMA WORD pairs; the names are matched but
            // not recorded.
            match(input,WORD,FOLLOW_WORD_in_attributeNames825);
            loop16:
            do {
                int alt16=2;
                switch ( input.LA(1) ) {
                case COMMA:
                    {
                    alt16=1;
                    }
                    break;

                }

                switch (alt16) {
            	case 1 :
            	    {
            	    match(input,COMMA,FOLLOW_COMMA_in_attributeNames828);
            	    match(input,WORD,FOLLOW_WORD_in_attributeNames830);

            	    }
            	    break;

            	default :
            	    break loop16;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "attributeNames"



    public final void optionalDescription() throws RecognitionException {
        try {
            {
            // Description text is matched and then dropped.
            int alt17=2;
            switch ( input.LA(1) ) {
                case DESCRIPTION_LITERAL:
                    {
                    alt17=1;
                    }
                    break;
            }

            switch (alt17) {
                case 1 :
                    {
                    match(input,DESCRIPTION_LITERAL,FOLLOW_DESCRIPTION_LITERAL_in_optionalDescription842);
                    match(input,STRING,FOLLOW_STRING_in_optionalDescription844);

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalDescription"



    public final AttributeType type() throws RecognitionException {
        AttributeType ret = null;

        AttributeType unknownType25 = null;

        AttributeType builtinType26 = null;


        try {
            // Decides whether a leading WORD is a type name (alt 1, unknownType) or already
            // belongs to what follows an empty type (alt 2, the empty alternative of builtinType).
            // Non-WORD tokens always choose builtinType, which either starts a built-in type or
            // produces null.
            int alt18=2;
            switch ( input.LA(1) ) {
            case WORD:
                {
                // A WORD followed by an attribute clause keyword, COMMA, CLOSING_BRACE,
                // DEFAULT_VALUE_LITERAL, EOF or another WORD is read as a type name. A new
                // definition would instead have TYPEDEF, MANAGED_OBJECT_CLASS_LITERAL,
                // ATTRIBUTE_GROUP_LITERAL or REGISTERED_AS_LITERAL as its second token.
                switch ( input.LA(2) ) {
                case EOF:
                case CLOSING_BRACE:
                case COMMA:
                case CREATE_LITERAL:
                case DEFAULT_VALUE_LITERAL:
                case ECHO_LITERAL:
                case FILTERING_LITERAL:
                case GET_LITERAL:
                case MASKED_LITERAL:
                case OPTIONAL_LITERAL:
                case RELATED_TO_LITERAL:
                case SET_LITERAL:
                case TEMPLATE_LITERAL:
                case UNITS_LITERAL:
                case USED_WHEN_LITERAL:
                case USER_INPUT_LITERAL:
                case VISIBLE_LITERAL:
                case WORD:
                    {
                    alt18=1;
                    }
                    break;
                // These keywords show that the WORD is the label of the next definition, so the
                // current type is empty.
                case ATTRIBUTE_GROUP_LITERAL:
                case MANAGED_OBJECT_CLASS_LITERAL:
                case TYPEDEF:
                    {
                    alt18=2;
                    }
                    break;
                // WORD REGISTERED_AS_LITERAL has two readings: a named type followed by the
                // attribute's or action's own registration, or a class registration that begins
                // after an empty type. Both continue with INTEGER, an opening parenthesis, a
                // NUMBER and a closing parenthesis, so the decision looks at the seventh token.
                case REGISTERED_AS_LITERAL:
                    {
                    switch ( input.LA(3) ) {
                    case INTEGER_LITERAL:
                        {
                        switch ( input.LA(4) ) {
                        case OPENING_PARENTHESIS:
                            {
                            switch ( input.LA(5) ) {
                            case NUMBER:
                                {
                                switch ( input.LA(6) ) {
                                case CLOSING_PARENTHESIS:
                                    {
                                    switch ( input.LA(7) ) {
                                    // EOF right after the closing parenthesis means the WORD began
                                    // a class registration at the end of the stream, so the type
                                    // is empty.
                                    case EOF:
                                        {
                                        alt18=2;
                                        }
                                        break;
                                    // These tokens may follow an attribute or action registration
                                    // inside a class header or body, so the WORD is a type name.
                                    case ACCESS_LEVEL_LITERAL:
                                    case CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL:
                                    case CLOSING_BRACE:
                                    case COMMA:
                                    case USED_WHEN_LITERAL:
                                    case WITH_ATTRIBUTE_SYNTAX_LITERAL:
                                        {
                                        alt18=1;
                                        }
                                        break;
                                    // A WORD in seventh place needs an eighth token.
                                    // ACTION_LITERAL means another action follows, so the first
                                    // WORD was a type; a definition keyword means a new definition
                                    // follows, so the type is empty. Example: Rate REGISTERED AS
                                    // INTEGER (3) Port followed by MANAGED_OBJECT_CLASS_LITERAL
                                    // gives alt 2.
                                    case WORD:
                                        {
                                        switch ( input.LA(8) ) {
                                        case ACTION_LITERAL:
                                            {
                                            alt18=1;
                                            }
                                            break;
                                        case ATTRIBUTE_GROUP_LITERAL:
                                        case MANAGED_OBJECT_CLASS_LITERAL:
                                        case REGISTERED_AS_LITERAL:
                                        case TYPEDEF:
                                            {
                                            alt18=2;
                                            }
                                            break;
                                        default:
                                            {
                                            // No alternative fits at the eighth token. The loop
                                            // consumes 8 - 1 = 7 tokens so that the token which
                                            // broke the decision is current when the exception
                                            // records its position. The finally block rewinds to
                                            // the mark, so the catch below sees the unchanged
                                            // stream.
                                            int nvaeMark = input.mark();
                                            try {
                                                for (int nvaeConsume = 0; nvaeConsume < 8 - 1; nvaeConsume++) {
                                                    input.consume();
                                                }
                                                NoViableAltException nvae =
                                                    new NoViableAltException("", 18, 9, input);

                                                throw nvae;
                                            } finally {
                                                input.rewind(nvaeMark);
                                            }
                                            }
                                        }

                                        }
                                        break;
                                    default:
                                        {
                                        // Same mark, consume and rewind pattern: six tokens are
                                        // consumed so that the exception points at the seventh.
                                        int nvaeMark = input.mark();
                                        try {
                                            for (int nvaeConsume = 0; nvaeConsume < 7 - 1; nvaeConsume++) {
                                                input.consume();
                                            }
                                            NoViableAltException nvae =
                                                new NoViableAltException("", 18, 8, input);

                                            throw nvae;
                                        } finally {
                                            input.rewind(nvaeMark);
                                        }
                                        }
                                    }

                                    }
                                    break;
                                default:
                                    {
                                    // Same pattern, pointing at the sixth token, where a closing
                                    // parenthesis was required.
                                    int nvaeMark = input.mark();
                                    try {
                                        for (int nvaeConsume = 0; nvaeConsume < 6 - 1; nvaeConsume++) {
                                            input.consume();
                                        }
                                        NoViableAltException nvae =
                                            new NoViableAltException("", 18, 7, input);

                                        throw nvae;
                                    } finally {
                                        input.rewind(nvaeMark);
                                    }
                                    }
                                }

                                }
                                break;
                            default:
                                {
                                // Same pattern, pointing at the fifth token, where a NUMBER was
                                // required.
                                int nvaeMark = input.mark();
                                try {
                                    for (int nvaeConsume = 0; nvaeConsume < 5 - 1; nvaeConsume++) {
                                        input.consume();
                                    }
                                    NoViableAltException nvae =
                                        new NoViableAltException("", 18, 6, input);

                                    throw nvae;
                                } finally {
                                    input.rewind(nvaeMark);
                                }
                                }
                            }

                            }
                            break;
                        default:
                            {
                            // Same pattern, pointing at the fourth token, where an opening
                            // parenthesis was required.
                            int nvaeMark = input.mark();
                            try {
                                for (int nvaeConsume = 0; nvaeConsume < 4 - 1; nvaeConsume++) {
                                    input.consume();
                                }
                                NoViableAltException nvae =
                                    new NoViableAltException("", 18, 5, input);

                                throw nvae;
                            } finally {
                                input.rewind(nvaeMark);
                            }
                            }
                        }

                        }
                        break;
                    default:
                        {
                        // Same pattern, pointing at the third token, where INTEGER_LITERAL was
                        // required.
                        int nvaeMark = input.mark();
                        try {
                            for (int nvaeConsume = 0; nvaeConsume < 3 - 1; nvaeConsume++) {
                                input.consume();
                            }
                            NoViableAltException nvae =
                                new NoViableAltException("", 18, 4, input);

                            throw nvae;
                        } finally {
                            input.rewind(nvaeMark);
                        }
                        }
                    }

                    }
                    break;
                default:
                    {
                    // Same pattern with a single consume, pointing at the token after the WORD.
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 18, 1, input);

                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                    }
                }

                }
                break;
            // Tokens that start a built-in type, or that may directly follow an empty type, all go
            // to builtinType.
            case EOF:
            case BOOLEAN_LITERAL:
            case BYTE_STRING_LITERAL:
            case CLOSING_BRACE:
            case COMMA:
            case CREATE_LITERAL:
            case DEFAULT_VALUE_LITERAL:
            case ECHO_LITERAL:
            case ENUMERATED_LITERAL:
            case FILTERING_LITERAL:
            case GET_LITERAL:
            case INTEGER_LITERAL:
            case MASKED_LITERAL:
            case OCTET_STRING_LITERAL:
            case OPTIONAL_LITERAL:
            case REGISTERED_AS_LITERAL:
            case RELATED_TO_LITERAL:
            case SEQUENCE_LITERAL:
            case SET_LITERAL:
            case SET_OF_LITERAL:
            case TEMPLATE_LITERAL:
            case UNITS_LITERAL:
            case USED_WHEN_LITERAL:
            case USER_INPUT_LITERAL:
            case VISIBLE_LITERAL:
                {
                alt18=2;
                }
                break;
            default:
                {
                // Any other first token can neither start nor follow a type. The exception is
                // reported and type returns null.
                NoViableAltException nvae =
                    new NoViableAltException("", 18, 0, input);

                throw nvae;
                }
            }

            // Both branches return the sub-rule's object unchanged, and the caller decides how to
            // resolve a ReferenceType.
            switch (alt18) {
                case 1 :
                    {
                    pushFollow(FOLLOW_unknownType_in_type863);
                    unknownType25=unknownType();

                    state._fsp--;

                    // A name is resolved later: attributeName, member and set queue it, and
                    // typeDefinition resolves it at once.
                    ret = unknownType25;

                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_builtinType_in_type873);
                    builtinType26=builtinType();

                    state._fsp--;

                    ret = builtinType26;

                    }
                    break;

            }
        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "type"



    public final AttributeType unknownType() throws RecognitionException {
        AttributeType ret = null;

        Token WORD27=null;

        try {
            {
            WORD27=(Token)match(input,WORD,FOLLOW_WORD_in_unknownType891);
            // Builds only a named placeholder; the real type is looked up by the caller or in
            // parseStream after EOF.
            ret = new ReferenceType().setName((WORD27!=null?WORD27.getText():null));

                if (ret == null)
                    log.warn("unknown type: " + (WORD27!=null?WORD27.getText():null));
                // Counted for every named type, including ones that are never queued for late
                // resolution.
                typeResolutions++;

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "unknownType"



    public final AttributeType builtinType() throws RecognitionException {
        AttributeType ret = null;

        AttributeType booleanType28 = null;

        EnumeratedType enumerated29 = null;

        AttributeType integer30 = null;

        AttributeType octetString31 = null;

        ByteStringType byteString32 = null;

        SequenceType sequence33 = null;

        AttributeType set34 = null;


        try {
            // alt19 value 1 is the empty alternative. It is chosen when the next token is one that
            // may follow a type, and it leaves ret null, so the caller stores a null type.
            int alt19=8;
            switch ( input.LA(1) ) {
            case EOF:
            case CLOSING_BRACE:
            case ACCESS_LEVEL_LITERAL:
            case MASKED_LITERAL:
            case COMMA:
            case CREATE_LITERAL:
            case DEFAULT_VALUE_LITERAL:
            case ECHO_LITERAL:
            case FILTERING_LITERAL:
            case GET_LITERAL:
            case OPTIONAL_LITERAL:
            case RELATED_TO_LITERAL:
            case SET_LITERAL:
            case TEMPLATE_LITERAL:
            case UNITS_LITERAL:
            case USED_WHEN_LITERAL:
            case USER_INPUT_LITERAL:
            case VISIBLE_LITERAL:
            case WITH_ATTRIBUTE_SYNTAX_LITERAL:
            case WORD:
            case REGISTERED_AS_LITERAL:
                {
                alt19=1;
                }
                break;
            case BOOLEAN_LITERAL:
                {
                alt19=2;
                }
                break;
            case ENUMERATED_LITERAL:
                {
                alt19=3;
                }
                break;
            case INTEGER_LITERAL:
                {
                alt19=4;
                }
                break;
            case OCTET_STRING_LITERAL:
                {
                alt19=5;
                }
                break;
            case BYTE_STRING_LITERAL:
                {
                alt19=6;
                }
                break;
            case SEQUENCE_LITERAL:
                {
                alt19=7;
                }
                break;
            case SET_OF_LITERAL:
                {
                alt19=8;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 19, 0, input);

                throw nvae;
            }

            // Each of the other alternatives calls the rule for one built-in keyword and returns
            // its object as AttributeType.
            switch (alt19) {
                case 1 :
                    // empty alternative: no built-in type
                    {
                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_booleanType_in_builtinType917);
                    booleanType28=booleanType();

                    state._fsp--;

                    ret = booleanType28;

                    }
                    break;
                case 3 :
                    {
                    pushFollow(FOLLOW_enumerated_in_builtinType927);
                    enumerated29=enumerated();

                    state._fsp--;

                    ret = enumerated29;

                    }
                    break;
                case 4 :
                    {
                    pushFollow(FOLLOW_integer_in_builtinType937);
                    integer30=integer();

                    state._fsp--;

                    ret = integer30;

                    }
                    break;
                case 5 :
                    {
                    pushFollow(FOLLOW_octetString_in_builtinType947);
                    octetString31=octetString();

                    state._fsp--;

                    ret = octetString31;

                    }
                    break;
                case 6 :
                    {
                    pushFollow(FOLLOW_byteString_in_builtinType957);
                    byteString32=byteString();

                    state._fsp--;

                    ret = byteString32;

                    }
                    break;
                case 7 :
                    {
                    pushFollow(FOLLOW_sequence_in_builtinType967);
                    sequence33=sequence();

                    state._fsp--;

                    ret = sequence33;

                    }
                    break;
                case 8 :
                    {
                    // set returns a SetType; if its element type was a name, set has already
                    // queued it in resolutionsSet.
                    pushFollow(FOLLOW_set_in_builtinType977);
                    set34=set();

                    state._fsp--;

                    ret = set34;

                    }
                    break;

            }
        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "builtinType"



    public final AttributeType booleanType() throws RecognitionException {
        AttributeType ret = null;

        try {
            {
            match(input,BOOLEAN_LITERAL,FOLLOW_BOOLEAN_LITERAL_in_booleanType995);
            // A BOOLEAN keyword takes no parameters and yields a new BooleanType.
            ret = new BooleanType();

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "booleanType"



    public final EnumeratedType enumerated() throws RecognitionException {
        EnumeratedType ret = null;

        try {
            {
            // The type is created before the keyword is matched, so enumLabels can add each label
            // to it while parsing. After an error the caller gets this possibly partial type, not
            // null.
            ret = new EnumeratedType();
            match(input,ENUMERATED_LITERAL,FOLLOW_ENUMERATED_LITERAL_in_enumerated1024);
            match(input,OPENING_BRACE,FOLLOW_OPENING_BRACE_in_enumerated1026);
            pushFollow(FOLLOW_enumLabels_in_enumerated1028);
            enumLabels(ret);

            state._fsp--;

            match(input,CLOSING_BRACE,FOLLOW_CLOSING_BRACE_in_enumerated1031);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "enumerated"



    public final void enumLabels(EnumeratedType et) throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_enumLabel_in_enumLabels1045);
            // The first label needs no comma. Later ones are parsed by commaEnumLabel, which runs
            // only after enumLabel has handled the first label.
            enumLabel(et);

            state._fsp--;

            loop20:
            do {
                int alt20=2;
                switch ( input.LA(1) ) {
                case COMMA:
                    {
                    alt20=1;
                    }
                    break;

                }

                switch (alt20) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_commaEnumLabel_in_enumLabels1054);
            	    commaEnumLabel(et);

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    break loop20;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "enumLabels"



    public final void enumLabel(EnumeratedType et) throws RecognitionException {
        Token WORD36=null;
        Integer optionalEnumeratedValue35 = null;


        try {
            {
            // The label text and its optional value are combined in the action below; an optional
            // MASKED flag may sit between the value and the next comma.
            WORD36=(Token)match(input,WORD,FOLLOW_WORD_in_enumLabel1072);
            pushFollow(FOLLOW_optionalEnumeratedValue_in_enumLabel1074);
            optionalEnumeratedValue35=optionalEnumeratedValue();

            state._fsp--;

            pushFollow(FOLLOW_optionalEnumeratedFlag_in_enumLabel1076);
            // A MASKED flag after a label is accepted and ignored.
            optionalEnumeratedFlag();

            state._fsp--;


                // A label without an explicit number gets the count of entries already present, so
                // numbering follows position, not the largest explicit value. Example, if each
                // addEnum adds one entry: labels a, b(5), c give 0, 5 and 2; labels a(1), b give 1
                // to both.
                Integer value = optionalEnumeratedValue35;
                // getEnums may still be null before the first label, hence the null check here and
                // not in commaEnumLabel.
                if (value == null)
                	value = et.getEnums() != null ? et.getEnums().size() : 0;
            	et.addEnum((WORD36!=null?WORD36.getText():null), value);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "enumLabel"



    public final void commaEnumLabel(EnumeratedType et) throws RecognitionException {
        Token WORD38=null;
        Integer optionalEnumeratedValue37 = null;


        try {
            {
            match(input,COMMA,FOLLOW_COMMA_in_commaEnumLabel1097);
            WORD38=(Token)match(input,WORD,FOLLOW_WORD_in_commaEnumLabel1099);
            pushFollow(FOLLOW_optionalEnumeratedValue_in_commaEnumLabel1101);
            optionalEnumeratedValue37=optionalEnumeratedValue();

            state._fsp--;

            pushFollow(FOLLOW_optionalEnumeratedFlag_in_commaEnumLabel1103);
            optionalEnumeratedFlag();

            state._fsp--;


                Integer value = optionalEnumeratedValue37;
                // No null check here, because this rule runs only after enumLabel has handled the
                // first label of the list.
                if (value == null)
                	value = et.getEnums().size();
            	et.addEnum((WORD38!=null?WORD38.getText():null), value);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "commaEnumLabel"



    public final Integer optionalEnumeratedValue() throws RecognitionException {
        Integer ret = null;

        Token NUMBER39=null;

        try {
            {
            // Returns null when no parenthesised NUMBER follows, so the label takes its positional
            // value.
            int alt21=2;
            switch ( input.LA(1) ) {
                case OPENING_PARENTHESIS:
                    {
                    alt21=1;
                    }
                    break;
            }

            switch (alt21) {
                case 1 :
                    {
                    match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_optionalEnumeratedValue1128);
                    NUMBER39=(Token)match(input,NUMBER,FOLLOW_NUMBER_in_optionalEnumeratedValue1130);
                    match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_optionalEnumeratedValue1132);
                    ret = Integer.parseInt((NUMBER39!=null?NUMBER39.getText():null));

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "optionalEnumeratedValue"



    public final void optionalEnumeratedFlag() throws RecognitionException {
        try {
            {
            // MASKED_LITERAL is the only flag; enumeratedFlag matches it without storing anything.
            int alt22=2;
            switch ( input.LA(1) ) {
                case MASKED_LITERAL:
                    {
                    alt22=1;
                    }
                    break;
            }

            switch (alt22) {
                case 1 :
                    {
                    pushFollow(FOLLOW_enumeratedFlag_in_optionalEnumeratedFlag1147);
                    enumeratedFlag();

                    state._fsp--;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalEnumeratedFlag"



    public final void enumeratedFlag() throws RecognitionException {
        try {
            {
            match(input,MASKED_LITERAL,FOLLOW_MASKED_LITERAL_in_enumeratedFlag1158);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "enumeratedFlag"



    public final AttributeType integer() throws RecognitionException {
        AttributeType ret = null;

        try {
            {
            match(input,INTEGER_LITERAL,FOLLOW_INTEGER_LITERAL_in_integer1174);
            // Range bounds are checked for syntax only. INTEGER with or without a range list
            // returns the same plain IntegerType.
            pushFollow(FOLLOW_optionalIntegerRanges_in_integer1176);
            optionalIntegerRanges();

            state._fsp--;

            ret = new IntegerType();

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "integer"



    public final void optionalIntegerRanges() throws RecognitionException {
        try {
            {
            // The range list is present only when an opening parenthesis follows the INTEGER
            // keyword.
            int alt23=2;
            switch ( input.LA(1) ) {
                case OPENING_PARENTHESIS:
                    {
                    alt23=1;
                    }
                    break;
            }

            switch (alt23) {
                case 1 :
                    {
                    match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_optionalIntegerRanges1193);
                    pushFollow(FOLLOW_integerRanges_in_optionalIntegerRanges1195);
                    integerRanges();

                    state._fsp--;

                    match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_optionalIntegerRanges1197);

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalIntegerRanges"



    public final void integerRanges() throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_rangeOfNumbers_in_integerRanges1208);
            rangeOfNumbers();

            state._fsp--;

            // Any number of further ranges, each after a COMMA. A COMMA not followed by a NUMBER
            // fails inside rangeOfNumbers.
            loop24:
            do {
                int alt24=2;
                switch ( input.LA(1) ) {
                case COMMA:
                    {
                    alt24=1;
                    }
                    break;

                }

                switch (alt24) {
            	case 1 :
            	    {
            	    match(input,COMMA,FOLLOW_COMMA_in_integerRanges1211);
            	    pushFollow(FOLLOW_rangeOfNumbers_in_integerRanges1213);
            	    rangeOfNumbers();

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    break loop24;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "integerRanges"



    public final AttributeType octetString() throws RecognitionException {
        AttributeType ret = null;

        try {
            {
            // Form: OCTET STRING, then in parentheses a size range, an optional HEXADECIMAL and an
            // optional restriction block. All bounds and restrictions are checked and dropped, so
            // the result is a plain OctetStringType.
            match(input,OCTET_STRING_LITERAL,FOLLOW_OCTET_STRING_LITERAL_in_octetString1231);
            match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_octetString1233);
            pushFollow(FOLLOW_rangeOfNumbers_in_octetString1235);
            rangeOfNumbers();

            state._fsp--;

            pushFollow(FOLLOW_optionalHexa_in_octetString1237);
            optionalHexa();

            state._fsp--;

            pushFollow(FOLLOW_optionalStringRestrictions_in_octetString1239);
            optionalStringRestrictions();

            state._fsp--;

            match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_octetString1241);

                ret = new OctetStringType();

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "octetString"



    public final void optionalHexa() throws RecognitionException {
        try {
            {
            // HEXADECIMAL_LITERAL is consumed when present and has no effect on the returned type.
            int alt25=2;
            switch ( input.LA(1) ) {
                case HEXADECIMAL_LITERAL:
                    {
                    alt25=1;
                    }
                    break;
            }

            switch (alt25) {
                case 1 :
                    {
                    match(input,HEXADECIMAL_LITERAL,FOLLOW_HEXADECIMAL_LITERAL_in_optionalHexa1258);

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalHexa"



    public final ByteStringType byteString() throws RecognitionException {
        ByteStringType ret = null;

        try {
            {
            // The type is created before matching, so byteStringLabels can add labels to it. The
            // first brace block holds restrictions, which are checked and dropped; the second
            // becomes the type's entries.
            ret = new ByteStringType();
            match(input,BYTE_STRING_LITERAL,FOLLOW_BYTE_STRING_LITERAL_in_byteString1283);
            match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_byteString1285);
            match(input,OPENING_BRACE,FOLLOW_OPENING_BRACE_in_byteString1287);
            pushFollow(FOLLOW_stringRestrictions_in_byteString1289);
            stringRestrictions();

            state._fsp--;

            match(input,CLOSING_BRACE,FOLLOW_CLOSING_BRACE_in_byteString1291);
            match(input,COMMA,FOLLOW_COMMA_in_byteString1293);
            match(input,OPENING_BRACE,FOLLOW_OPENING_BRACE_in_byteString1295);
            pushFollow(FOLLOW_byteStringLabels_in_byteString1297);
            // The label list is required and must be enclosed in its own braces after the comma.
            byteStringLabels(ret);

            state._fsp--;

            match(input,CLOSING_BRACE,FOLLOW_CLOSING_BRACE_in_byteString1300);
            match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_byteString1302);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "byteString"



    public final void byteStringLabels(ByteStringType et) throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_byteStringLabel_in_byteStringLabels1316);
            byteStringLabel(et);

            state._fsp--;

            loop26:
            do {
                int alt26=2;
                switch ( input.LA(1) ) {
                case COMMA:
                    {
                    alt26=1;
                    }
                    break;

                }

                switch (alt26) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_commaByteStringLabel_in_byteStringLabels1325);
            	    commaByteStringLabel(et);

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    break loop26;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "byteStringLabels"



    public final void byteStringLabel(ByteStringType et) throws RecognitionException {
        Token WORD40=null;
        Token NUMBER41=null;

        try {
            {
            WORD40=(Token)match(input,WORD,FOLLOW_WORD_in_byteStringLabel1343);
            match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_byteStringLabel1345);
            NUMBER41=(Token)match(input,NUMBER,FOLLOW_NUMBER_in_byteStringLabel1347);
            match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_byteStringLabel1349);

                // Unlike enumerated labels, a byte string label needs an explicit number. Example:
                // ready followed by a NUMBER 3 in parentheses adds ready with value 3.
                et.addEnum((WORD40!=null?WORD40.getText():null), Integer.parseInt((NUMBER41!=null?NUMBER41.getText():null)));

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "byteStringLabel"



    public final void commaByteStringLabel(ByteStringType et) throws RecognitionException {
        Token WORD42=null;
        Token NUMBER43=null;

        try {
            {
            // Same as byteStringLabel, preceded by the separating COMMA.
            match(input,COMMA,FOLLOW_COMMA_in_commaByteStringLabel1370);
            WORD42=(Token)match(input,WORD,FOLLOW_WORD_in_commaByteStringLabel1372);
            match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_commaByteStringLabel1374);
            NUMBER43=(Token)match(input,NUMBER,FOLLOW_NUMBER_in_commaByteStringLabel1376);
            match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_commaByteStringLabel1378);

                et.addEnum((WORD42!=null?WORD42.getText():null), Integer.parseInt((NUMBER43!=null?NUMBER43.getText():null)));

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "commaByteStringLabel"



    public final void optionalStringRestrictions() throws RecognitionException {
        try {
            {
            // Inside an octet string only a COMMA or the closing parenthesis may follow the size
            // range and HEXADECIMAL, so a COMMA selects the restriction block.
            int alt27=2;
            switch ( input.LA(1) ) {
                case COMMA:
                    {
                    alt27=1;
                    }
                    break;
            }

            switch (alt27) {
                case 1 :
                    {
                    match(input,COMMA,FOLLOW_COMMA_in_optionalStringRestrictions1394);
                    match(input,OPENING_BRACE,FOLLOW_OPENING_BRACE_in_optionalStringRestrictions1396);
                    pushFollow(FOLLOW_stringRestrictions_in_optionalStringRestrictions1398);
                    stringRestrictions();

                    state._fsp--;

                    match(input,CLOSING_BRACE,FOLLOW_CLOSING_BRACE_in_optionalStringRestrictions1400);

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalStringRestrictions"



    public final void stringRestrictions() throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_stringRestriction_in_stringRestrictions1411);
            stringRestriction();

            state._fsp--;

            // Restrictions are separated by COMMA; the closing brace of the block ends the loop.
            loop28:
            do {
                int alt28=2;
                switch ( input.LA(1) ) {
                case COMMA:
                    {
                    alt28=1;
                    }
                    break;

                }

                switch (alt28) {
            	case 1 :
            	    {
            	    match(input,COMMA,FOLLOW_COMMA_in_stringRestrictions1414);
            	    pushFollow(FOLLOW_stringRestriction_in_stringRestrictions1416);
            	    stringRestriction();

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    break loop28;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "stringRestrictions"



    public final void stringRestriction() throws RecognitionException {
        try {
            // A NUMBER starts a numeric range and a CHAR starts a character range; any other token
            // is reported.
            int alt29=2;
            switch ( input.LA(1) ) {
            case NUMBER:
                {
                alt29=1;
                }
                break;
            case CHAR:
                {
                alt29=2;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 29, 0, input);

                throw nvae;
            }

            switch (alt29) {
                case 1 :
                    {
                    pushFollow(FOLLOW_rangeOfNumbers_in_stringRestriction1426);
                    rangeOfNumbers();

                    state._fsp--;

                    }
                    break;
                case 2 :
                    {
                    pushFollow(FOLLOW_rangeOfChars_in_stringRestriction1430);
                    rangeOfChars();

                    state._fsp--;

                    }
                    break;

            }
        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "stringRestriction"



    public final SequenceType sequence() throws RecognitionException {
        SequenceType ret = null;

        SequenceType members44 = null;


        try {
            {
            // SEQUENCE itself adds nothing; the result is the SequenceType built by members.
            match(input,SEQUENCE_LITERAL,FOLLOW_SEQUENCE_LITERAL_in_sequence1446);
            match(input,OPENING_BRACE,FOLLOW_OPENING_BRACE_in_sequence1448);
            pushFollow(FOLLOW_members_in_sequence1450);
            members44=members();

            state._fsp--;

            match(input,CLOSING_BRACE,FOLLOW_CLOSING_BRACE_in_sequence1452);
            ret = members44;

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "sequence"



    public final SequenceType members() throws RecognitionException {
        SequenceType ret = null;

        MibAttribute member45 = null;

        MibAttribute commaMember46 = null;


        try {
            {
            // The SequenceType is created first and every member is appended in order.
            ret = new SequenceType();
            pushFollow(FOLLOW_member_in_members1476);
            member45=member();

            state._fsp--;

            // The member may also sit in resolutions. The same object is added here, so late
            // resolution updates the sequence's member as well.
            ret.addAttribute(member45);
            loop30:
            do {
                int alt30=2;
                switch ( input.LA(1) ) {
                case COMMA:
                    {
                    alt30=1;
                    }
                    break;

                }

                switch (alt30) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_commaMember_in_members1486);
            	    commaMember46=commaMember();

            	    state._fsp--;

            	    ret.addAttribute(commaMember46);

            	    }
            	    break;

            	default :
            	    break loop30;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "members"



    public final MibAttribute commaMember() throws RecognitionException {
        MibAttribute ret = null;

        MibAttribute member47 = null;


        try {
            {
            // The comma and the member form one rule; the member is returned unchanged.
            match(input,COMMA,FOLLOW_COMMA_in_commaMember1508);
            pushFollow(FOLLOW_member_in_commaMember1510);
            member47=member();

            state._fsp--;

            ret = member47;

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "commaMember"



    public final MibAttribute member() throws RecognitionException {
        MibAttribute ret = null;

        Token WORD48=null;
        AttributeType type49 = null;

        String optionalDefaultValue50 = null;


        try {
            {
            WORD48=(Token)match(input,WORD,FOLLOW_WORD_in_member1528);
            pushFollow(FOLLOW_type_in_member1530);
            type49=type();

            state._fsp--;

            pushFollow(FOLLOW_optionalDefaultValue_in_member1532);
            optionalDefaultValue50=optionalDefaultValue();

            state._fsp--;


                // Built like attributeName, but a member has no optional clauses and no
                // registration number.
                ret = new MibAttribute().setLabel((WORD48!=null?WORD48.getText():null)).setAttributeType(type49).setDefaultValue(optionalDefaultValue50);
                // Queued so that parseStream can replace the ReferenceType and fill in a missing
                // default from the named type.
                if (type49 instanceof ReferenceType)
                   resolutions.add(ret);

                // Sequence members increase the same counter as class attributes.
                attributesCreated++;

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "member"



    public final MibAttribute attributeName() throws RecognitionException {
        MibAttribute ret = null;

        Token WORD51=null;
        AttributeType type52 = null;

        String optionalDefaultValue53 = null;


        try {
            {
            WORD51=(Token)match(input,WORD,FOLLOW_WORD_in_attributeName1555);
            pushFollow(FOLLOW_type_in_attributeName1557);
            type52=type();

            state._fsp--;

            pushFollow(FOLLOW_optionalDefaultValue_in_attributeName1559);
            optionalDefaultValue53=optionalDefaultValue();

            state._fsp--;


                // The label, type and default are set here; attribute later adds the flags and
                // registration number to this same object.
                ret = new MibAttribute().setLabel((WORD51!=null?WORD51.getText():null)).setAttributeType(type52).setDefaultValue(optionalDefaultValue53);
                if (type52 instanceof ReferenceType)
                   resolutions.add(ret);

                attributesCreated++;

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "attributeName"



    public final AttributeType set() throws RecognitionException {
        AttributeType ret = null;

        AttributeType type54 = null;

        Integer optionalSetSize55 = null;


        try {
            {
            // The optional size comes before the element type. Example: SET_OF_LITERAL, a NUMBER 4
            // in parentheses, then INTEGER is read as size 4 followed by the INTEGER element type.
            match(input,SET_OF_LITERAL,FOLLOW_SET_OF_LITERAL_in_set1582);
            pushFollow(FOLLOW_optionalSetSize_in_set1584);
            optionalSetSize55=optionalSetSize();

            state._fsp--;

            pushFollow(FOLLOW_type_in_set1586);
            type54=type();

            state._fsp--;


                // An element type that is a name is queued in resolutionsSet, and built-in element
                // types are stored directly. The SetType itself never enters resolutions.
                ret = new SetType().setType(type54);
                if (type54 instanceof ReferenceType)
                   resolutionsSet.add((SetType) ret);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "set"



    public final Integer optionalSetSize() throws RecognitionException {
        Integer ret = null;

        Token NUMBER56=null;

        try {
            {
            // The size in parentheses is only validated: the method returns null whether or not it
            // is present.
            int alt31=2;
            switch ( input.LA(1) ) {
                case OPENING_PARENTHESIS:
                    {
                    alt31=1;
                    }
                    break;
            }

            switch (alt31) {
                case 1 :
                    {
                    match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_optionalSetSize1610);
                    NUMBER56=(Token)match(input,NUMBER,FOLLOW_NUMBER_in_optionalSetSize1612);
                    match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_optionalSetSize1614);

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "optionalSetSize"



    public final void rangeOfNumbers() throws RecognitionException {
        try {
            // Two tokens decide between a single NUMBER and NUMBER RANGE NUMBER. RANGE in second
            // place selects the pair; a closing brace, closing parenthesis, COMMA or
            // HEXADECIMAL_LITERAL means the number stands alone. Example: 1 RANGE 64 followed by a
            // closing parenthesis takes alt 2.
            int alt32=2;
            switch ( input.LA(1) ) {
            case NUMBER:
                {
                switch ( input.LA(2) ) {
                case RANGE:
                    {
                    alt32=2;
                    }
                    break;
                case CLOSING_BRACE:
                case CLOSING_PARENTHESIS:
                case COMMA:
                case HEXADECIMAL_LITERAL:
                    {
                    alt32=1;
                    }
                    break;
                default:
                    {
                    // Same mark, consume and rewind pattern, so the error points at the second
                    // token.
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 32, 1, input);

                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                    }
                }

                }
                break;
            default:
                {
                NoViableAltException nvae =
                    new NoViableAltException("", 32, 0, input);

                throw nvae;
                }
            }

            switch (alt32) {
                case 1 :
                    {
                    match(input,NUMBER,FOLLOW_NUMBER_in_rangeOfNumbers1627);

                    }
                    break;
                case 2 :
                    {
                    match(input,NUMBER,FOLLOW_NUMBER_in_rangeOfNumbers1631);
                    match(input,RANGE,FOLLOW_RANGE_in_rangeOfNumbers1633);
                    match(input,NUMBER,FOLLOW_NUMBER_in_rangeOfNumbers1635);

                    }
                    break;

            }
        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "rangeOfNumbers"



    public final void rangeOfChars() throws RecognitionException {
        try {
            // Same decision as rangeOfNumbers for CHAR tokens. Only COMMA or CLOSING_BRACE may
            // follow a single CHAR, because character ranges appear only inside brace-delimited
            // restriction lists.
            int alt33=2;
            switch ( input.LA(1) ) {
            case CHAR:
                {
                switch ( input.LA(2) ) {
                case RANGE:
                    {
                    alt33=2;
                    }
                    break;
                case COMMA:
                case CLOSING_BRACE:
                    {
                    alt33=1;
                    }
                    break;
                default:
                    {
                    int nvaeMark = input.mark();
                    try {
                        input.consume();
                        NoViableAltException nvae =
                            new NoViableAltException("", 33, 1, input);

                        throw nvae;
                    } finally {
                        input.rewind(nvaeMark);
                    }
                    }
                }

                }
                break;
            default:
                {
                NoViableAltException nvae =
                    new NoViableAltException("", 33, 0, input);

                throw nvae;
                }
            }

            switch (alt33) {
                case 1 :
                    {
                    match(input,CHAR,FOLLOW_CHAR_in_rangeOfChars1643);

                    }
                    break;
                case 2 :
                    {
                    match(input,CHAR,FOLLOW_CHAR_in_rangeOfChars1647);
                    match(input,RANGE,FOLLOW_RANGE_in_rangeOfChars1649);
                    match(input,CHAR,FOLLOW_CHAR_in_rangeOfChars1651);

                    }
                    break;

            }
        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "rangeOfChars"



    public final void optionalAttributeOperationFlags() throws RecognitionException {
        try {
            {
            // Only CREATE, GET, MASKED and SET start this clause. DELETE, TEST, ENABLE and DISABLE
            // are accepted in the class header and not here.
            int alt34=2;
            switch ( input.LA(1) ) {
                case CREATE_LITERAL:
                case GET_LITERAL:
                case MASKED_LITERAL:
                case SET_LITERAL:
                    {
                    alt34=1;
                    }
                    break;
            }

            switch (alt34) {
                case 1 :
                    {
                    pushFollow(FOLLOW_attributeOperationFlags_in_optionalAttributeOperationFlags1661);
                    attributeOperationFlags();

                    state._fsp--;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalAttributeOperationFlags"



    public final void attributeOperationFlags() throws RecognitionException {
        try {
            {
            // One or more flags are required. The optional wrapper enters only on a flag token, so
            // the early-exit exception does not fire from that call.
            int cnt35=0;
            loop35:
            do {
                int alt35=2;
                switch ( input.LA(1) ) {
                case CREATE_LITERAL:
                case GET_LITERAL:
                case MASKED_LITERAL:
                case SET_LITERAL:
                    {
                    alt35=1;
                    }
                    break;

                }

                switch (alt35) {
            	case 1 :
            	    {
            	    pushFollow(FOLLOW_attributeOperationFlag_in_attributeOperationFlags1672);
            	    attributeOperationFlag();

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    if ( cnt35 >= 1 ) break loop35;
                        EarlyExitException eee =
                            new EarlyExitException(35, input);
                        throw eee;
                }
                cnt35++;
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "attributeOperationFlags"



    public final void attributeOperationFlag() throws RecognitionException {
        try {
            {
            // Matches any of the four flag tokens as one set; the token is consumed and not kept.
            if ( input.LA(1)==CREATE_LITERAL||input.LA(1)==GET_LITERAL||input.LA(1)==MASKED_LITERAL||input.LA(1)==SET_LITERAL ) {
                input.consume();
                // Clearing errorRecovery after a successful match lets the runtime report the next
                // error instead of treating it as part of the previous one.
                state.errorRecovery=false;
            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                throw mse;
            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "attributeOperationFlag"



    public final String optionalDefaultValue() throws RecognitionException {
        String ret = null;

        Token STRING57=null;

        try {
            {
            // The clause is present only when DEFAULT_VALUE_LITERAL comes next; otherwise the
            // result is null and callers treat the default as unset.
            int alt36=2;
            switch ( input.LA(1) ) {
                case DEFAULT_VALUE_LITERAL:
                    {
                    alt36=1;
                    }
                    break;
            }

            switch (alt36) {
                case 1 :
                    {
                    match(input,DEFAULT_VALUE_LITERAL,FOLLOW_DEFAULT_VALUE_LITERAL_in_optionalDefaultValue1718);
                    STRING57=(Token)match(input,STRING,FOLLOW_STRING_in_optionalDefaultValue1720);

                        // Keeps the text between the first and last double quote of the STRING
                        // token. Example: text "fast" with its quotes yields fast, and "a""b"
                        // yields a""b. The text needs at least two quote characters; otherwise
                        // substring gets bounds in the wrong order and throws.
                        ret = (STRING57!=null?STRING57.getText():null).substring((STRING57!=null?STRING57.getText():null).indexOf("\"") + 1, (STRING57!=null?STRING57.getText():null).lastIndexOf("\""));

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "optionalDefaultValue"



    public final void optionalRelatedReference() throws RecognitionException {
        try {
            {
            // RELATED_TO_LITERAL names a target WORD and an optional THROUGH naming path; none of
            // it is stored.
            int alt37=2;
            switch ( input.LA(1) ) {
                case RELATED_TO_LITERAL:
                    {
                    alt37=1;
                    }
                    break;
            }

            switch (alt37) {
                case 1 :
                    {
                    match(input,RELATED_TO_LITERAL,FOLLOW_RELATED_TO_LITERAL_in_optionalRelatedReference1748);
                    match(input,WORD,FOLLOW_WORD_in_optionalRelatedReference1750);
                    pushFollow(FOLLOW_optionalNamingPath_in_optionalRelatedReference1752);
                    optionalNamingPath();

                    state._fsp--;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalRelatedReference"



    public final void optionalNamingPath() throws RecognitionException {
        try {
            {
            int alt38=2;
            switch ( input.LA(1) ) {
                case THROUGH_LITERAL:
                    {
                    alt38=1;
                    }
                    break;
            }

            switch (alt38) {
                case 1 :
                    {
                    match(input,THROUGH_LITERAL,FOLLOW_THROUGH_LITERAL_in_optionalNamingPath1765);
                    pushFollow(FOLLOW_namingPath_in_optionalNamingPath1767);
                    namingPath();

                    state._fsp--;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalNamingPath"



    public final void namingPath() throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_namingPathItem_in_namingPath1778);
            namingPathItem();

            state._fsp--;

            // Items are separated by COLON, and at least one item is required.
            loop39:
            do {
                int alt39=2;
                switch ( input.LA(1) ) {
                case COLON:
                    {
                    alt39=1;
                    }
                    break;

                }

                switch (alt39) {
            	case 1 :
            	    {
            	    match(input,COLON,FOLLOW_COLON_in_namingPath1781);
            	    pushFollow(FOLLOW_namingPathItem_in_namingPath1783);
            	    namingPathItem();

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    break loop39;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "namingPath"



    public final void namingPathItem() throws RecognitionException {
        try {
            {
            // An item is a NODE_NUMBER_LITERAL, a STRING or a WORD. It is matched as a set and
            // consumed without being kept.
            if ( input.LA(1)==NODE_NUMBER_LITERAL||input.LA(1)==STRING||input.LA(1)==WORD ) {
                input.consume();
                state.errorRecovery=false;
            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                throw mse;
            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "namingPathItem"



    public final void optionalUserInput() throws RecognitionException {
        try {
            {
            // The user input STRING is matched and dropped.
            int alt40=2;
            switch ( input.LA(1) ) {
                case USER_INPUT_LITERAL:
                    {
                    alt40=1;
                    }
                    break;
            }

            switch (alt40) {
                case 1 :
                    {
                    match(input,USER_INPUT_LITERAL,FOLLOW_USER_INPUT_LITERAL_in_optionalUserInput1811);
                    match(input,STRING,FOLLOW_STRING_in_optionalUserInput1813);

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalUserInput"



    public final boolean optionalOptional() throws RecognitionException {
        boolean ret = false;

        Token STRING58=null;

        try {
            {
            ret = false;
            int alt41=2;
            switch ( input.LA(1) ) {
                case OPTIONAL_LITERAL:
                    {
                    alt41=1;
                    }
                    break;
            }

            switch (alt41) {
                case 1 :
                    {
                    match(input,OPTIONAL_LITERAL,FOLLOW_OPTIONAL_LITERAL_in_optionalOptional1840);
                    STRING58=(Token)match(input,STRING,FOLLOW_STRING_in_optionalOptional1842);

                        // True when the STRING text contains TRUE anywhere; the test is
                        // case-sensitive. Example: "TRUE" gives true, "true" gives false, and "NOT
                        // TRUE" gives true. An absent clause gives false.
                        ret = (STRING58!=null?STRING58.getText():null).contains("TRUE");

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "optionalOptional"



    public final void optionalUnits() throws RecognitionException {
        try {
            {
            int alt42=2;
            switch ( input.LA(1) ) {
                case UNITS_LITERAL:
                    {
                    alt42=1;
                    }
                    break;
            }

            switch (alt42) {
                case 1 :
                    {
                    match(input,UNITS_LITERAL,FOLLOW_UNITS_LITERAL_in_optionalUnits1857);
                    match(input,STRING,FOLLOW_STRING_in_optionalUnits1859);

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalUnits"



    public final boolean optionalFiltering() throws RecognitionException {
        boolean ret = false;

        Token STRING59=null;

        try {
            {
            ret = false;
            int alt43=2;
            switch ( input.LA(1) ) {
                case FILTERING_LITERAL:
                    {
                    alt43=1;
                    }
                    break;
            }

            switch (alt43) {
                case 1 :
                    {
                    match(input,FILTERING_LITERAL,FOLLOW_FILTERING_LITERAL_in_optionalFiltering1878);
                    STRING59=(Token)match(input,STRING,FOLLOW_STRING_in_optionalFiltering1880);

                        // Uses the same case-sensitive TRUE substring test as optionalOptional; an
                        // absent clause gives false.
                        ret = (STRING59!=null?STRING59.getText():null).contains("TRUE");

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "optionalFiltering"



    public final boolean optionalEcho() throws RecognitionException {
        boolean ret = false;

        Token STRING60=null;

        try {
            {
            // The default is true, so echo stays on unless the clause is present and its string
            // lacks TRUE. Example: no clause gives true, and "FALSE" gives false.
            ret = true;
            int alt44=2;
            switch ( input.LA(1) ) {
                case ECHO_LITERAL:
                    {
                    alt44=1;
                    }
                    break;
            }

            switch (alt44) {
                case 1 :
                    {
                    match(input,ECHO_LITERAL,FOLLOW_ECHO_LITERAL_in_optionalEcho1901);
                    STRING60=(Token)match(input,STRING,FOLLOW_STRING_in_optionalEcho1903);

                        ret = (STRING60!=null?STRING60.getText():null).contains("TRUE");

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "optionalEcho"



    public final void optionalVisible() throws RecognitionException {
        try {
            {
            // VISIBLE_LITERAL takes a NUMBER, which is matched and not stored.
            int alt45=2;
            switch ( input.LA(1) ) {
                case VISIBLE_LITERAL:
                    {
                    alt45=1;
                    }
                    break;
            }

            switch (alt45) {
                case 1 :
                    {
                    match(input,VISIBLE_LITERAL,FOLLOW_VISIBLE_LITERAL_in_optionalVisible1918);
                    match(input,NUMBER,FOLLOW_NUMBER_in_optionalVisible1920);

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalVisible"



    public final void optionalTemplate() throws RecognitionException {
        try {
            {
            // The template clause is checked for syntax only.
            int alt46=2;
            switch ( input.LA(1) ) {
                case TEMPLATE_LITERAL:
                    {
                    alt46=1;
                    }
                    break;
            }

            switch (alt46) {
                case 1 :
                    {
                    match(input,TEMPLATE_LITERAL,FOLLOW_TEMPLATE_LITERAL_in_optionalTemplate1933);
                    pushFollow(FOLLOW_templates_in_optionalTemplate1935);
                    templates();

                    state._fsp--;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "optionalTemplate"



    public final void templates() throws RecognitionException {
        try {
            {
            // Exactly one STRING is matched; no list is parsed here.
            match(input,STRING,FOLLOW_STRING_in_templates1946);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "templates"



    public final boolean optionalUsedWhen() throws RecognitionException {
        boolean ret = false;

        try {
            {
            // Returns only whether the clause was present; the conditions parsed by orConditions
            // are not stored.
            ret = false;
            int alt47=2;
            switch ( input.LA(1) ) {
                case USED_WHEN_LITERAL:
                    {
                    alt47=1;
                    }
                    break;
            }

            switch (alt47) {
                case 1 :
                    {
                    match(input,USED_WHEN_LITERAL,FOLLOW_USED_WHEN_LITERAL_in_optionalUsedWhen1962);
                    pushFollow(FOLLOW_orConditions_in_optionalUsedWhen1964);
                    orConditions();

                    state._fsp--;

                    ret = true;

                    }
                    break;

            }

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ret;
    }
    // $ANTLR end "optionalUsedWhen"



    public final void orConditions() throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_andConditions_in_orConditions1977);
            andConditions();

            state._fsp--;

            // OR separates groups of AND-joined conditions, so AND binds tighter. Example: a = x
            // AND b = y OR c = z parses as (a AND b) OR c.
            loop48:
            do {
                int alt48=2;
                switch ( input.LA(1) ) {
                case OR_LITERAL:
                    {
                    alt48=1;
                    }
                    break;

                }

                switch (alt48) {
            	case 1 :
            	    {
            	    match(input,OR_LITERAL,FOLLOW_OR_LITERAL_in_orConditions1980);
            	    pushFollow(FOLLOW_andConditions_in_orConditions1982);
            	    andConditions();

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    break loop48;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "orConditions"



    public final void andConditions() throws RecognitionException {
        try {
            {
            pushFollow(FOLLOW_condition_in_andConditions1992);
            condition();

            state._fsp--;

            // Conditions are joined by AND_LITERAL; the first token that is not AND_LITERAL
            // returns control to orConditions.
            loop49:
            do {
                int alt49=2;
                switch ( input.LA(1) ) {
                case AND_LITERAL:
                    {
                    alt49=1;
                    }
                    break;

                }

                switch (alt49) {
            	case 1 :
            	    {
            	    match(input,AND_LITERAL,FOLLOW_AND_LITERAL_in_andConditions1995);
            	    pushFollow(FOLLOW_condition_in_andConditions1997);
            	    condition();

            	    state._fsp--;

            	    }
            	    break;

            	default :
            	    break loop49;
                }
            } while (true);

            }

        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "andConditions"



    public final void condition() throws RecognitionException {
        try {
            // A condition is either WORD OPERATOR STRING or an orConditions in parentheses.
            // Through that recursion, conditions can nest to any depth.
            int alt50=2;
            switch ( input.LA(1) ) {
            case WORD:
                {
                alt50=1;
                }
                break;
            case OPENING_PARENTHESIS:
                {
                alt50=2;
                }
                break;
            default:
                NoViableAltException nvae =
                    new NoViableAltException("", 50, 0, input);

                throw nvae;
            }

            switch (alt50) {
                case 1 :
                    {
                    match(input,WORD,FOLLOW_WORD_in_condition2007);
                    match(input,OPERATOR,FOLLOW_OPERATOR_in_condition2009);
                    match(input,STRING,FOLLOW_STRING_in_condition2011);

                    }
                    break;
                case 2 :
                    {
                    // Inside parentheses the full OR/AND grammar starts again, and the closing
                    // parenthesis must match.
                    match(input,OPENING_PARENTHESIS,FOLLOW_OPENING_PARENTHESIS_in_condition2015);
                    pushFollow(FOLLOW_orConditions_in_condition2017);
                    orConditions();

                    state._fsp--;

                    match(input,CLOSING_PARENTHESIS,FOLLOW_CLOSING_PARENTHESIS_in_condition2019);

                    }
                    break;

            }
        }
         catch (RecognitionException re) {
            reportError(re);
            recover(input,re);
        }
        return ;
    }
    // $ANTLR end "condition"


    public static final BitSet FOLLOW_definitions_in_parseStream53 = new BitSet(new long[]{0x0000000000000000L});
    /**
     * Each FOLLOW set holds the token types allowed after one rule call or token match, and its
     * name pairs the element with the rule it appears in. match and pushFollow hand these sets to
     * the runtime, which uses them to resync after an error. BitSet packs token types 64 to a
     * long, so sets that need types from 64 up carry a second long.
     */
    public static final BitSet FOLLOW_EOF_in_parseStream58 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_definition_in_definitions74 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000010L});
    public static final BitSet FOLLOW_typeDefinition_in_definition87 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_objectClassRegistering_in_definition97 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_objectClassDefinition_in_definition107 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_groupDefinition_in_definition117 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WORD_in_typeDefinition131 = new BitSet(new long[]{0x0800000000000000L});
    /**
     * This set is identical to the ones used after WITH_INFORMATION_SYNTAX_LITERAL in
     * optionalInformationSyntax and after the label WORD in member and attributeName, because each
     * of those positions is followed by type.
     */
    public static final BitSet FOLLOW_TYPEDEF_in_typeDefinition137 = new BitSet(new long[]{0x0028020041000300L,0x0000000000000010L});
    public static final BitSet FOLLOW_type_in_typeDefinition143 = new BitSet(new long[]{0x0000000000020000L});
    public static final BitSet FOLLOW_optionalDefaultValue_in_typeDefinition149 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_classLabel_in_objectClassRegistering169 = new BitSet(new long[]{0x0001000000000000L});
    public static final BitSet FOLLOW_REGISTERED_AS_LITERAL_in_objectClassRegistering175 = new BitSet(new long[]{0x0000000040000000L});
    public static final BitSet FOLLOW_INTEGER_LITERAL_in_objectClassRegistering181 = new BitSet(new long[]{0x0000080000000000L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_objectClassRegistering187 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_objectClassRegistering193 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_objectClassRegistering199 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_classLabel_in_objectClassDefinition219 = new BitSet(new long[]{0x0000000800000000L});
    public static final BitSet FOLLOW_MANAGED_OBJECT_CLASS_LITERAL_in_objectClassDefinition231 = new BitSet(new long[]{0x0000002000000000L});
    public static final BitSet FOLLOW_NAMED_BY_SUPERIOR_OBJECT_CLASS_LITERAL_in_objectClassDefinition237 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    /**
     * Used while parsing the superior label; if that call errors, recovery can stop at any token
     * that may begin the rest of the class header.
     */
    public static final BitSet FOLLOW_superiorClassLabel_in_objectClassDefinition243 = new BitSet(new long[]{0x4210000024A50010L,0x0000000000000014L});
    public static final BitSet FOLLOW_optionalHiddenFlag_in_objectClassDefinition249 = new BitSet(new long[]{0x4210000004A50010L,0x0000000000000014L});
    public static final BitSet FOLLOW_optionalObjectOperationFlags_in_objectClassDefinition255 = new BitSet(new long[]{0x4000000000000010L,0x0000000000000014L});
    public static final BitSet FOLLOW_optionalActions_in_objectClassDefinition261 = new BitSet(new long[]{0x4000000000000010L,0x0000000000000004L});
    public static final BitSet FOLLOW_optionalUsedWhen_in_objectClassDefinition268 = new BitSet(new long[]{0x0000000000000010L,0x0000000000000004L});
    public static final BitSet FOLLOW_optionalAccessLevel_in_objectClassDefinition274 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000004L});
    public static final BitSet FOLLOW_WITH_ATTRIBUTE_SYNTAX_LITERAL_in_objectClassDefinition280 = new BitSet(new long[]{0x0000040000000000L});
    public static final BitSet FOLLOW_OPENING_BRACE_in_objectClassDefinition286 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_attribute_in_objectClassDefinition292 = new BitSet(new long[]{0x0000000000000800L});
    public static final BitSet FOLLOW_CHARACTERIZED_BY_ATTRIBUTES_WITH_SYNTAX_LITERAL_in_objectClassDefinition298 = new BitSet(new long[]{0x0000000000001000L,0x0000000000000010L});
    public static final BitSet FOLLOW_optionalAttributes_in_objectClassDefinition304 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_CLOSING_BRACE_in_objectClassDefinition311 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WORD_in_classLabel330 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WORD_in_superiorClassLabel344 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_HIDDEN_LITERAL_in_optionalHiddenFlag360 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_objectOperationFlag_in_optionalObjectOperationFlags389 = new BitSet(new long[]{0x0210000004A50002L});
    public static final BitSet FOLLOW_CREATE_LITERAL_in_objectOperationFlag411 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_DELETE_LITERAL_in_objectOperationFlag421 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SET_LITERAL_in_objectOperationFlag432 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_GET_LITERAL_in_objectOperationFlag443 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_TEST_LITERAL_in_objectOperationFlag454 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ENABLE_LITERAL_in_objectOperationFlag465 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_DISABLE_LITERAL_in_objectOperationFlag476 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ACCESS_LEVEL_LITERAL_in_optionalAccessLevel489 = new BitSet(new long[]{0x0210000004A50020L});
    public static final BitSet FOLLOW_accessLevels_in_optionalAccessLevel491 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_accessLevel_in_accessLevels502 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_COMMA_in_accessLevels505 = new BitSet(new long[]{0x0210000004A50020L});
    public static final BitSet FOLLOW_accessLevel_in_accessLevels507 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_objectOperationIndex_in_accessLevel517 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_accessLevel519 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_objectOperationFlag_in_objectOperationIndex527 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ACTION_LITERAL_in_objectOperationIndex531 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_attributes_in_optionalAttributes542 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_attribute_in_attributes559 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_commaAttribute_in_attributes569 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_COMMA_in_commaAttribute587 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_attribute_in_commaAttribute589 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * The sets in attribute follow its fixed clause order. Adding or moving a clause there means
     * updating the sets of the elements before it as well, or recovery may skip past the new
     * keyword.
     */
    public static final BitSet FOLLOW_attributeName_in_attribute607 = new BitSet(new long[]{0xD113201006410000L,0x0000000000000001L});
    public static final BitSet FOLLOW_optionalAttributeOperationFlags_in_attribute613 = new BitSet(new long[]{0xD103200002400000L,0x0000000000000001L});
    public static final BitSet FOLLOW_optionalUsedWhen_in_attribute619 = new BitSet(new long[]{0x9103200002400000L,0x0000000000000001L});
    public static final BitSet FOLLOW_optionalRelatedReference_in_attribute625 = new BitSet(new long[]{0x9101200002400000L,0x0000000000000001L});
    public static final BitSet FOLLOW_optionalUserInput_in_attribute631 = new BitSet(new long[]{0x1101200002400000L,0x0000000000000001L});
    public static final BitSet FOLLOW_optionalOptional_in_attribute637 = new BitSet(new long[]{0x1101000002400000L,0x0000000000000001L});
    public static final BitSet FOLLOW_optionalUnits_in_attribute643 = new BitSet(new long[]{0x0101000002400000L,0x0000000000000001L});
    public static final BitSet FOLLOW_optionalFiltering_in_attribute649 = new BitSet(new long[]{0x0101000000400000L,0x0000000000000001L});
    public static final BitSet FOLLOW_optionalEcho_in_attribute655 = new BitSet(new long[]{0x0101000000000000L,0x0000000000000001L});
    public static final BitSet FOLLOW_optionalVisible_in_attribute661 = new BitSet(new long[]{0x0101000000000000L});
    public static final BitSet FOLLOW_optionalTemplate_in_attribute667 = new BitSet(new long[]{0x0001000000000000L});
    public static final BitSet FOLLOW_REGISTERED_AS_LITERAL_in_attribute673 = new BitSet(new long[]{0x0000000040000000L});
    public static final BitSet FOLLOW_INTEGER_LITERAL_in_attribute679 = new BitSet(new long[]{0x0000080000000000L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_attribute685 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_attribute691 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_attribute697 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WORD_in_groupDefinition712 = new BitSet(new long[]{0x0000000000000080L});
    public static final BitSet FOLLOW_ATTRIBUTE_GROUP_LITERAL_in_groupDefinition714 = new BitSet(new long[]{0x0000000008000000L});
    public static final BitSet FOLLOW_GROUP_ELEMENTS_LITERAL_in_groupDefinition716 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_attributeNames_in_groupDefinition718 = new BitSet(new long[]{0x0000000000080000L});
    public static final BitSet FOLLOW_optionalDescription_in_groupDefinition720 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_actions_in_optionalActions731 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_action_in_actions745 = new BitSet(new long[]{0x0000000000008002L,0x0000000000000010L});
    public static final BitSet FOLLOW_COMMA_in_actions750 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_action_in_actions754 = new BitSet(new long[]{0x0000000000008002L,0x0000000000000010L});
    public static final BitSet FOLLOW_WORD_in_action771 = new BitSet(new long[]{0x0000000000000020L});
    public static final BitSet FOLLOW_ACTION_LITERAL_in_action773 = new BitSet(new long[]{0x0001000000000000L,0x0000000000000008L});
    public static final BitSet FOLLOW_optionalInformationSyntax_in_action775 = new BitSet(new long[]{0x0001000000000000L});
    public static final BitSet FOLLOW_REGISTERED_AS_LITERAL_in_action777 = new BitSet(new long[]{0x0000000040000000L});
    public static final BitSet FOLLOW_INTEGER_LITERAL_in_action779 = new BitSet(new long[]{0x0000080000000000L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_action781 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_action783 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_action785 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WITH_INFORMATION_SYNTAX_LITERAL_in_optionalInformationSyntax802 = new BitSet(new long[]{0x0028020041000300L,0x0000000000000010L});
    public static final BitSet FOLLOW_actionInformation_in_optionalInformationSyntax804 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_type_in_actionInformation815 = new BitSet(new long[]{0x0000000000020000L});
    public static final BitSet FOLLOW_optionalDefaultValue_in_actionInformation817 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WORD_in_attributeNames825 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_COMMA_in_attributeNames828 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_WORD_in_attributeNames830 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_DESCRIPTION_LITERAL_in_optionalDescription842 = new BitSet(new long[]{0x0080000000000000L});
    public static final BitSet FOLLOW_STRING_in_optionalDescription844 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_unknownType_in_type863 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_builtinType_in_type873 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WORD_in_unknownType891 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_booleanType_in_builtinType917 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_enumerated_in_builtinType927 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_integer_in_builtinType937 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_octetString_in_builtinType947 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_byteString_in_builtinType957 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_sequence_in_builtinType967 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_set_in_builtinType977 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_BOOLEAN_LITERAL_in_booleanType995 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ENUMERATED_LITERAL_in_enumerated1024 = new BitSet(new long[]{0x0000040000000000L});
    public static final BitSet FOLLOW_OPENING_BRACE_in_enumerated1026 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_enumLabels_in_enumerated1028 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_CLOSING_BRACE_in_enumerated1031 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_enumLabel_in_enumLabels1045 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_commaEnumLabel_in_enumLabels1054 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_WORD_in_enumLabel1072 = new BitSet(new long[]{0x0000081000000000L});
    public static final BitSet FOLLOW_optionalEnumeratedValue_in_enumLabel1074 = new BitSet(new long[]{0x0000001000000000L});
    public static final BitSet FOLLOW_optionalEnumeratedFlag_in_enumLabel1076 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_COMMA_in_commaEnumLabel1097 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_WORD_in_commaEnumLabel1099 = new BitSet(new long[]{0x0000081000000000L});
    public static final BitSet FOLLOW_optionalEnumeratedValue_in_commaEnumLabel1101 = new BitSet(new long[]{0x0000001000000000L});
    public static final BitSet FOLLOW_optionalEnumeratedFlag_in_commaEnumLabel1103 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_optionalEnumeratedValue1128 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_optionalEnumeratedValue1130 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_optionalEnumeratedValue1132 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_enumeratedFlag_in_optionalEnumeratedFlag1147 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_MASKED_LITERAL_in_enumeratedFlag1158 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_INTEGER_LITERAL_in_integer1174 = new BitSet(new long[]{0x0000080000000000L});
    public static final BitSet FOLLOW_optionalIntegerRanges_in_integer1176 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_optionalIntegerRanges1193 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_integerRanges_in_optionalIntegerRanges1195 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_optionalIntegerRanges1197 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rangeOfNumbers_in_integerRanges1208 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_COMMA_in_integerRanges1211 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_rangeOfNumbers_in_integerRanges1213 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_OCTET_STRING_LITERAL_in_octetString1231 = new BitSet(new long[]{0x0000080000000000L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_octetString1233 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_rangeOfNumbers_in_octetString1235 = new BitSet(new long[]{0x000000001000A000L});
    public static final BitSet FOLLOW_optionalHexa_in_octetString1237 = new BitSet(new long[]{0x000000000000A000L});
    public static final BitSet FOLLOW_optionalStringRestrictions_in_octetString1239 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_octetString1241 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_HEXADECIMAL_LITERAL_in_optionalHexa1258 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_BYTE_STRING_LITERAL_in_byteString1283 = new BitSet(new long[]{0x0000080000000000L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_byteString1285 = new BitSet(new long[]{0x0000040000000000L});
    public static final BitSet FOLLOW_OPENING_BRACE_in_byteString1287 = new BitSet(new long[]{0x0000010000000400L});
    public static final BitSet FOLLOW_stringRestrictions_in_byteString1289 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_CLOSING_BRACE_in_byteString1291 = new BitSet(new long[]{0x0000000000008000L});
    public static final BitSet FOLLOW_COMMA_in_byteString1293 = new BitSet(new long[]{0x0000040000000000L});
    public static final BitSet FOLLOW_OPENING_BRACE_in_byteString1295 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_byteStringLabels_in_byteString1297 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_CLOSING_BRACE_in_byteString1300 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_byteString1302 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_byteStringLabel_in_byteStringLabels1316 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_commaByteStringLabel_in_byteStringLabels1325 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_WORD_in_byteStringLabel1343 = new BitSet(new long[]{0x0000080000000000L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_byteStringLabel1345 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_byteStringLabel1347 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_byteStringLabel1349 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_COMMA_in_commaByteStringLabel1370 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_WORD_in_commaByteStringLabel1372 = new BitSet(new long[]{0x0000080000000000L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_commaByteStringLabel1374 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_commaByteStringLabel1376 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_commaByteStringLabel1378 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_COMMA_in_optionalStringRestrictions1394 = new BitSet(new long[]{0x0000040000000000L});
    public static final BitSet FOLLOW_OPENING_BRACE_in_optionalStringRestrictions1396 = new BitSet(new long[]{0x0000010000000400L});
    public static final BitSet FOLLOW_stringRestrictions_in_optionalStringRestrictions1398 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_CLOSING_BRACE_in_optionalStringRestrictions1400 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_stringRestriction_in_stringRestrictions1411 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_COMMA_in_stringRestrictions1414 = new BitSet(new long[]{0x0000010000000400L});
    public static final BitSet FOLLOW_stringRestriction_in_stringRestrictions1416 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_rangeOfNumbers_in_stringRestriction1426 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_rangeOfChars_in_stringRestriction1430 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SEQUENCE_LITERAL_in_sequence1446 = new BitSet(new long[]{0x0000040000000000L});
    public static final BitSet FOLLOW_OPENING_BRACE_in_sequence1448 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_members_in_sequence1450 = new BitSet(new long[]{0x0000000000001000L});
    public static final BitSet FOLLOW_CLOSING_BRACE_in_sequence1452 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_member_in_members1476 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_commaMember_in_members1486 = new BitSet(new long[]{0x0000000000008002L});
    public static final BitSet FOLLOW_COMMA_in_commaMember1508 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_member_in_commaMember1510 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * Same contents as the set after TYPEDEF, since a member's label is followed by type just as a
     * typedef keyword is.
     */
    public static final BitSet FOLLOW_WORD_in_member1528 = new BitSet(new long[]{0x0028020041000300L,0x0000000000000010L});
    public static final BitSet FOLLOW_type_in_member1530 = new BitSet(new long[]{0x0000000000020000L});
    public static final BitSet FOLLOW_optionalDefaultValue_in_member1532 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WORD_in_attributeName1555 = new BitSet(new long[]{0x0028020041000300L,0x0000000000000010L});
    public static final BitSet FOLLOW_type_in_attributeName1557 = new BitSet(new long[]{0x0000000000020000L});
    public static final BitSet FOLLOW_optionalDefaultValue_in_attributeName1559 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SET_OF_LITERAL_in_set1582 = new BitSet(new long[]{0x00280A0041000300L,0x0000000000000010L});
    public static final BitSet FOLLOW_optionalSetSize_in_set1584 = new BitSet(new long[]{0x0028020041000300L,0x0000000000000010L});
    public static final BitSet FOLLOW_type_in_set1586 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_optionalSetSize1610 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_optionalSetSize1612 = new BitSet(new long[]{0x0000000000002000L});
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_optionalSetSize1614 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_NUMBER_in_rangeOfNumbers1627 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_NUMBER_in_rangeOfNumbers1631 = new BitSet(new long[]{0x0000800000000000L});
    public static final BitSet FOLLOW_RANGE_in_rangeOfNumbers1633 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_rangeOfNumbers1635 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_in_rangeOfChars1643 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_CHAR_in_rangeOfChars1647 = new BitSet(new long[]{0x0000800000000000L});
    public static final BitSet FOLLOW_RANGE_in_rangeOfChars1649 = new BitSet(new long[]{0x0000000000000400L});
    public static final BitSet FOLLOW_CHAR_in_rangeOfChars1651 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_attributeOperationFlags_in_optionalAttributeOperationFlags1661 = new BitSet(new long[]{0x0000000000000002L});
    /**
     * After each operation flag, recovery may continue at another flag or at what follows the flag
     * list inside attribute.
     */
    public static final BitSet FOLLOW_attributeOperationFlag_in_attributeOperationFlags1672 = new BitSet(new long[]{0x0010001004010002L});
    public static final BitSet FOLLOW_DEFAULT_VALUE_LITERAL_in_optionalDefaultValue1718 = new BitSet(new long[]{0x0080000000000000L});
    public static final BitSet FOLLOW_STRING_in_optionalDefaultValue1720 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_RELATED_TO_LITERAL_in_optionalRelatedReference1748 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_WORD_in_optionalRelatedReference1750 = new BitSet(new long[]{0x0400000000000000L});
    public static final BitSet FOLLOW_optionalNamingPath_in_optionalRelatedReference1752 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_THROUGH_LITERAL_in_optionalNamingPath1765 = new BitSet(new long[]{0x0080008000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_namingPath_in_optionalNamingPath1767 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_namingPathItem_in_namingPath1778 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_COLON_in_namingPath1781 = new BitSet(new long[]{0x0080008000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_namingPathItem_in_namingPath1783 = new BitSet(new long[]{0x0000000000004002L});
    public static final BitSet FOLLOW_USER_INPUT_LITERAL_in_optionalUserInput1811 = new BitSet(new long[]{0x0080000000000000L});
    public static final BitSet FOLLOW_STRING_in_optionalUserInput1813 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPTIONAL_LITERAL_in_optionalOptional1840 = new BitSet(new long[]{0x0080000000000000L});
    public static final BitSet FOLLOW_STRING_in_optionalOptional1842 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_UNITS_LITERAL_in_optionalUnits1857 = new BitSet(new long[]{0x0080000000000000L});
    public static final BitSet FOLLOW_STRING_in_optionalUnits1859 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_FILTERING_LITERAL_in_optionalFiltering1878 = new BitSet(new long[]{0x0080000000000000L});
    public static final BitSet FOLLOW_STRING_in_optionalFiltering1880 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ECHO_LITERAL_in_optionalEcho1901 = new BitSet(new long[]{0x0080000000000000L});
    public static final BitSet FOLLOW_STRING_in_optionalEcho1903 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_VISIBLE_LITERAL_in_optionalVisible1918 = new BitSet(new long[]{0x0000010000000000L});
    public static final BitSet FOLLOW_NUMBER_in_optionalVisible1920 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_TEMPLATE_LITERAL_in_optionalTemplate1933 = new BitSet(new long[]{0x0080000000000000L});
    public static final BitSet FOLLOW_templates_in_optionalTemplate1935 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_STRING_in_templates1946 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_USED_WHEN_LITERAL_in_optionalUsedWhen1962 = new BitSet(new long[]{0x0000080000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_orConditions_in_optionalUsedWhen1964 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_andConditions_in_orConditions1977 = new BitSet(new long[]{0x0000400000000002L});
    public static final BitSet FOLLOW_OR_LITERAL_in_orConditions1980 = new BitSet(new long[]{0x0000080000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_andConditions_in_orConditions1982 = new BitSet(new long[]{0x0000400000000002L});
    public static final BitSet FOLLOW_condition_in_andConditions1992 = new BitSet(new long[]{0x0000000000000042L});
    public static final BitSet FOLLOW_AND_LITERAL_in_andConditions1995 = new BitSet(new long[]{0x0000080000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_condition_in_andConditions1997 = new BitSet(new long[]{0x0000000000000042L});
    public static final BitSet FOLLOW_WORD_in_condition2007 = new BitSet(new long[]{0x0000100000000000L});
    public static final BitSet FOLLOW_OPERATOR_in_condition2009 = new BitSet(new long[]{0x0080000000000000L});
    public static final BitSet FOLLOW_STRING_in_condition2011 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OPENING_PARENTHESIS_in_condition2015 = new BitSet(new long[]{0x0000080000000000L,0x0000000000000010L});
    public static final BitSet FOLLOW_orConditions_in_condition2017 = new BitSet(new long[]{0x0000000000002000L});
    /**
     * The last FOLLOW set. Like every set here it is static and shared by all parser instances, so
     * none of them may be modified at run time.
     */
    public static final BitSet FOLLOW_CLOSING_PARENTHESIS_in_condition2019 = new BitSet(new long[]{0x0000000000000002L});

}
