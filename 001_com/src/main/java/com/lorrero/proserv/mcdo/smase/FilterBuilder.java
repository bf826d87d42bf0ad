/*
 * Turns a SmaseFilter tree into nested Asn1Object values carrying context-specific constructed
 * tags. build(SmaseFilter) dispatches on the filter's choice and recurses for and, or and not. It
 * descends into filter items, then into substrings and attribute assertions, and parses a text
 * expression into a filter first. Attributes are converted through smaseBuilder together with
 * mibObject, so smaseBuilder must be set before any attribute is built. Each level logs a warning
 * and returns null when its input or any child is missing, and that null travels up, so one bad
 * leaf empties the whole result.
 */
package com.lorrero.proserv.mcdo.smase;

import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1List;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.CmiseAttribute;
import com.lorrero.proserv.mcdo.mib.MibObject;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonTokenStream;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FilterBuilder {
	private Log log = LogFactory.getLog(getClass());
	private MibObject mibObject;
	private SmaseBuilder smaseBuilder;

	public FilterBuilder setMibObject(MibObject mibObject) {
		this.mibObject = mibObject;
		return this;
	}

	public FilterBuilder setSmaseBuilder(SmaseBuilder smaseBuilder) {
		this.smaseBuilder = smaseBuilder;
		return this;
	}

	/**
	 * <pre>
	 * Attribute ::= SEQUENCE {
	 *  attributeId           AttributeId,
	 *  attributeValue        ANY DEFINED BY attributeId }
	 * </pre>
	 * 
	 */
	public Asn1Object build(SmaseAttribute smaseAttribute) {
		// A null smaseBuilder makes this call throw NullPointerException. A null conversion result
		// is logged and turned into null.
		CmiseAttribute attribute = smaseBuilder.buildCmiseAttribute(mibObject, smaseAttribute);
		if (attribute == null) {
			log.warn("build, cmiseAttribute=null.");
			return null;
		}

		// Builds the Attribute sequence: the id first, as an Asn1Integer with tag 129, then the
		// value.
		Asn1List result = new Asn1List();
		if (attribute.getId() != null) {
			result.add(new Asn1Integer(129 /* idTag */, attribute.getId()));
			// A missing value is left out, so the sequence holds only the id.
			if (attribute.getValue() != null) {
				result.add(attribute.getValue());
			}
		} else {
			log.warn("build, cmiseAttribute, no attributeId.");
			return null;
		}
		return result;
	}

	/**
	 * <pre>
	 *  substring                   [2] SEQUENCE
	 *  OF SEQUENCE 
	 *  </pre>
	 * 
	 */
	public Asn1Object build(SmaseFilterSubstring substring) {
		if (substring == null) {
			log.warn("build, cmiseFilterSubstring=null.");
			return null;
		}

		if (substring.getChoice() == null) {
			log.warn("build, cmiseFilterSubstring is empty.");
			return null;
		}

		// Stays -1 only if the choice matches no case. In that case attribute also stays null, and
		// the method returns before the tag is used.
		int sequenceTag = -1;
		Asn1Object attribute = null;
		/**
		 * <pre>  
		 *  CHOICE {
		 *  initialSubstring	[0] IMPLICIT AssertionValue,
		 *  anySubstring			[1] IMPLICIT AssertionValue,
		 *  finalSubstring		[2] IMPLICIT AssertionValue  }
		 *  </pre>
		 */
		switch (substring.getChoice()) {
		case Initial:
			sequenceTag = 0;
			attribute = build(substring.getInitial());
			break;
		case Any:
			sequenceTag = 1;
			attribute = build(substring.getAny());
			break;
		case Final:
			sequenceTag = 2;
			attribute = build(substring.getFinal());
			break;
		}

		// A failed part aborts this substring. Otherwise the built value is retagged in place, not
		// wrapped, with 160 plus the choice number, so a final substring gets 162.
		if (attribute == null) {
			log.warn("build, cmiseFilterSubstring, attribute is null.");
			return null;
		}

		// CONTEXT-Specific + CONSTRUCTOR = 160
		attribute.setObjectTag(160 + sequenceTag);
		return attribute;
	}

	/**
	 * <pre>
	 *  CHOICE {
	 *  equality                   [0] IMPLICIT AttributeValueAssertion,
	 *  substrings                 [1] IMPLICIT SEQUENCE
	 *  </pre>
	 * 
	 */
	public Asn1Object buildSubstrings(List<SmaseFilterSubstring> substrings) {
		// A null list gives null, but an empty list gives an empty Asn1List.
		if (substrings == null) {
			log.warn("build, cmiseFilterSubstrings=null.");
			return null;
		}

		Asn1List result = new Asn1List();
		for (SmaseFilterSubstring substring : substrings) {
			Asn1Object built = build(substring);
			// Handling is all or nothing: one failed substring discards every element already
			// built.
			if (built == null) {
				log.warn("build, cmiseFilterSubstrings, substring is null.");
				return null;
			}
			result.add(built);
		}
		return result;
	}

	public Asn1Object build(SmaseFilterItem cmiseItem) {
		if (cmiseItem == null) {
			log.warn("build, cmiseFilterItem=null.");
			return null;
		}

		if (cmiseItem.getChoice() == null) {
			log.warn("build, cmiseFilterItem is empty.");
			return null;
		}

		// Becomes 0 to 7 from the matched choice. Unmatched, it stays -1 and item stays null, so
		// the tag is never applied.
		int sequenceTag = -1;
		Asn1Object item = null;

		/**
		 * <pre>  
		 *  CHOICE {
		 *  equality               [0 IMPLICIT AttributeValueAssertion,
		 *  substrings             [1] IMPLICIT SEQUENCE OF CHOICE {
		 *            initialSubstring [0] IMPLICIT AssertionValue,
		 *            anySubstring            [1] IMPLICIT AssertionValue,
		 *            finalSubstring           [2] IMPLICIT AssertionValue  },
		 *  greaterOrEqual         [2] IMPLICIT AttributeValueAssertion,
		 *  lessOrEqual            [3] IMPLICIT AttributeValueAssertion,
		 *  present                [4] IMPLICIT AttributeId,
		 *  subsetOf               [5] IMPLICIT Filter.item.SupersetOf,
		 *  supersetOf             [6] IMPLICIT Filter.item.SubsetOf,
		 *  nonNullSetIntersection [7] IMPLICIT Filter.item.SubsetOf }
		 *  </pre>
		 */
		switch (cmiseItem.getChoice()) {
		case Equality:
			sequenceTag = 0;
			item = build(cmiseItem.getEquality());
			break;
		case Substrings:
			sequenceTag = 1;
			// The whole substring list is retagged below to 161, while each element inside keeps
			// its own 160 to 162 tag.
			item = buildSubstrings(cmiseItem.getSubstrings());
			break;
		case GreaterOrEqual:
			sequenceTag = 2;
			item = build(cmiseItem.getGreaterOrEqual());
			break;
		case LessOrEqual:
			sequenceTag = 3;
			item = build(cmiseItem.getLessOrEqual());
			break;
		case Present:
			sequenceTag = 4;
			item = build(cmiseItem.getPresent());
			break;
		case SubsetOf:
			sequenceTag = 5;
			item = build(cmiseItem.getSubsetOf());
			break;
		case SupersetOf:
			sequenceTag = 6;
			item = build(cmiseItem.getSupersetOf());
			break;
		case NonNullSetIntersection:
			sequenceTag = 7;
			item = build(cmiseItem.getNonNullSetIntersection());
			break;
		}

		// A null part stops here. Otherwise the item is retagged in place with 160 plus its choice
		// number, so lessOrEqual gets 163 and nonNullSetIntersection gets 167.
		if (item == null) {
			log.warn("build, cmiseFilterItem, item is null.");
			return null;
		}

		// CONTEXT-Specific + CONSTRUCTOR = 160
		item.setObjectTag(160 + sequenceTag);
		return item;
	}

	/**
	 * Builds each child filter in order into an untagged list, and the caller sets the and or or
	 * tag. A null input or any failed child gives null, while an empty list gives an empty
	 * sequence.
	 */
	public Asn1Object buildFilters(List<SmaseFilter> filters) {
		if (filters == null) {
			log.warn("build, cmiseFilters=null.");
			return null;
		}

		Asn1List result = new Asn1List();
		for (SmaseFilter filter : filters) {
			Asn1Object built = build(filter);
			if (built == null) {
				log.warn("build, cmiseFilters, filter is null.");
				return null;
			}
			result.add(built);
		}
		return result;
	}

	/**
	 * <pre>
	 *  CHOICE {
	 *  item [8] FilterItem,
	 *  and  [9] IMPLICIT SET OF Filter,
	 *  or   [10] IMPLICIT SET OF Filter,
	 *  not  [11] Filter }
	 * </pre>
	 */
	public Asn1Object build(SmaseFilter smaseFilter) {
		if (smaseFilter == null) {
			log.warn("build, cmiseFilter=null.");
			return null;
		}

		if (smaseFilter.getChoice() == null) {
			log.warn("build, cmiseFilter is empty.");
			return null;
		}

		Asn1Object filter = null;
		switch (smaseFilter.getChoice()) {
		// The item already carries its own tag from 160 to 167, so it is wrapped in a new list
		// tagged 168 rather than retagged. Item and not are not marked IMPLICIT in the definition
		// above.
		case Item:
			Asn1Object item = build(smaseFilter.getItem());
			if (item != null) {
				// CONTEXT-Specific + CONSTRUCTOR + 8 = 168
				filter = new Asn1List(168).add(item);
			}
			break;
		// And and or are IMPLICIT, so the list from buildFilters is retagged directly, to 169 for
		// and or 170 for or, instead of being wrapped.
		case Ands:
			// CONTEXT-Specific + CONSTRUCTOR + 9 = 169
			Asn1Object filters = buildFilters(smaseFilter.getAnds());
			filter = (filters != null) ? filters.setObjectTag(169) : null;
			break;
		case Ors:
			// CONTEXT-Specific + CONSTRUCTOR + 10 = 170
			filters = buildFilters(smaseFilter.getOrs());
			filter = (filters != null) ? filters.setObjectTag(170) : null;
			break;
		// Not wraps one recursively built filter in a list tagged 171. Not(not(f)) gives 171
		// containing 171 containing the built f.
		case Not:
			Asn1Object filter_ = build(smaseFilter.getNot());
			if (filter_ != null) {
				// CONTEXT-Specific + CONSTRUCTOR + 11 = 171
				filter = new Asn1List(171).add(filter_);
			}
			break;
		// The text is parsed into a SmaseFilter and built recursively. A parse failure gives null,
		// which build logs as a null filter and then logs again below.
		case Expr:
			filter = build(parseFilter(smaseFilter.getExpr()));
		}

		// Also reached when the choice matches no case, which leaves filter null.
		if (filter == null) {
			log.warn("build, cmiseFilter, filter is null.");
			return null;
		}

		return filter;
	}

	/**
	 * Feeds the text through the generated lexer and parser and returns the filter from
	 * parseStream. The text is turned into bytes with the platform default charset before lexing.
	 * Any exception, including one from a null expr, is caught and gives null, so the cause is
	 * lost to the caller.
	 */
	public SmaseFilter parseFilter(String expr) {
		try {
			InputStream is = new ByteArrayInputStream(expr.getBytes());
			CharStream cs = new ANTLRInputStream(is);
			FilterLexer lexer = new FilterLexer(cs);
			// The token stream gets its lexer after construction, and it must have one before the
			// parser starts reading tokens.
			CommonTokenStream tokens = new CommonTokenStream();
			tokens.setTokenSource(lexer);
			FilterParser parser = new FilterParser(tokens);
			return parser.parseStream();
		} catch (Exception e) {
			return null;
		}
	}
}
