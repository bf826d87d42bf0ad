/*
 * Holds the result of one request: a numeric code with its text meaning, plus up to three optional
 * reply sets of strings, integers and booleans. Each reply set pairs with an array of meaning
 * labels, matched by index, so the label at index i names the value at index i. The full
 * constructor copies every non-null array it receives, while the array getters hand back the
 * stored arrays themselves. Values can be read by position or by the first matching label, and
 * toString renders the code followed by the replies.
 */
package com.cyrero.proserv.mcdopbx.client;

/**
 * Enables to retrieve information about the answer of a request.
 */
public class PbxAnswer
{
    /**
     * Answer code; toString lists the replies only when this is 0.
     */
    private int m_answer;
    private String m_answerMeaning;

    /**
     * Each reply set stays null unless the full constructor gets a non-null array for it, and
     * every reader below checks for null first.
     */
    private String[] m_stringAnswers = null;
    private int[] m_intAnswers = null;
    private boolean[] m_booleanAnswers = null;

    /**
     * Label arrays for the reply sets, package-visible rather than private; their lengths are
     * never checked against the value arrays.
     */
    String[] m_stringAnswersMeaning = null;
    String[] m_intAnswersMeaning = null;
    String[] m_booleanAnswersMeaning = null;

    /**
     * Constructs an answer with a code and a meaning.
     * 
     * @param answer
     *            The answer code.
     * @param answerMeaning
     *            The answer meaning.
     */
    public PbxAnswer(int answer, String answerMeaning)
    {
        super();
        this.m_answer = answer;
        this.m_answerMeaning = answerMeaning;
    }

    /**
     * Constructs an answer with a code, a meaning and copies of the given
     * reply arrays.
     */
    public PbxAnswer(
        int answer,
        String answerMeaning,
        String[] stringAnswers,
        String[] stringAnswersMeaning,
        int[] intAnswers,
        String[] intAnswersMeaning,
        boolean[] booleanAnswers,
        String[] booleanAnswersMeaning)
    {
        super();
        this.m_answer = answer;
        this.m_answerMeaning = answerMeaning;
        // Element-by-element copies mean later writes to the caller's arrays do not change this
        // answer; for strings the references are copied, which is enough because String is
        // immutable.
        if (stringAnswers != null)
        {
            this.m_stringAnswers = new String[stringAnswers.length];
            for (int i = 0; i < stringAnswers.length; i++)
            {
                this.m_stringAnswers[i] = stringAnswers[i];
            }
        }
        if (intAnswers != null)
        {
            this.m_intAnswers = new int[intAnswers.length];
            for (int i = 0; i < intAnswers.length; i++)
            {
                this.m_intAnswers[i] = intAnswers[i];
            }
        }
        if (booleanAnswers != null)
        {
            this.m_booleanAnswers = new boolean[booleanAnswers.length];
            for (int i = 0; i < booleanAnswers.length; i++)
            {
                this.m_booleanAnswers[i] = booleanAnswers[i];
            }
        }
        // Label arrays are copied on their own, so a reply set can exist with no labels, or labels
        // with no values.
        if (stringAnswersMeaning != null)
        {
            this.m_stringAnswersMeaning = new String[stringAnswersMeaning.length];
            for (int i = 0; i < stringAnswersMeaning.length; i++)
            {
                this.m_stringAnswersMeaning[i] = stringAnswersMeaning[i];
            }
        }
        if (intAnswersMeaning != null)
        {
            this.m_intAnswersMeaning = new String[intAnswersMeaning.length];
            for (int i = 0; i < intAnswersMeaning.length; i++)
            {
                this.m_intAnswersMeaning[i] = intAnswersMeaning[i];
            }
        }
        if (booleanAnswersMeaning != null)
        {
            this.m_booleanAnswersMeaning = new String[booleanAnswersMeaning.length];
            for (int i = 0; i < booleanAnswersMeaning.length; i++)
            {
                this.m_booleanAnswersMeaning[i] = booleanAnswersMeaning[i];
            }
        }
    }

    /**
     * @return The answer code.
     */
    public int getAnswer()
    {
        return m_answer;
    }

    /**
     * @return The answer meaning.
     */
    public String getAnswerMeaning()
    {
        return m_answerMeaning;
    }

    /**
     * @return The string replies.
     */
    public String[] getStrings()
    {
        // Returns the stored array, not a copy, so writes by the caller change this answer.
        return m_stringAnswers;
    }

    /**
     * @return The integer replies.
     */
    public int[] getInts()
    {
        return m_intAnswers;
    }

    /**
     * @return The boolean replies.
     */
    public boolean[] getBooleans()
    {
        return m_booleanAnswers;
    }

    /**
     * @return The replies about string meanings.
     */
    public String[] getStringsMeaning()
    {
        return m_stringAnswersMeaning;
    }

    /**
     * @return The replies about integer meanings.
     */
    public String[] getIntsMeaning()
    {
        return m_intAnswersMeaning;
    }

    /**
     * @return The replies about boolean meanings.
     */
    public String[] getBooleansMeaning()
    {
        return m_booleanAnswersMeaning;
    }

    /**
     * Returns null when there are no string replies or when position is at or past the end. With
     * two replies, index 1 gives the second and index 2 gives null.
     */
    public String getStringAt(int position)
    {
        if (m_stringAnswers == null)
        {
            return null;
        }
        if (position >= m_stringAnswers.length)
        {
            return null;
        }
        return m_stringAnswers[position];
    }

    /**
     * Same bounds rule as getStringAt, with the int boxed so that null can mean absent.
     */
    public Integer getIntegerAt(int position)
    {
        if (m_intAnswers == null)
        {
            return null;
        }
        if (position >= m_intAnswers.length)
        {
            return null;
        }
        return new Integer(m_intAnswers[position]);
    }

    public Boolean getBooleanAt(int position)
    {
        if (m_booleanAnswers == null)
        {
            return null;
        }
        if (position >= m_booleanAnswers.length)
        {
            return null;
        }
        return new Boolean(m_booleanAnswers[position]);
    }

    /**
     * Used by toString, so a missing label prints as "null" rather than failing.
     */
    public String getStringMeaningAt(int position)
    {
        if (m_stringAnswersMeaning == null)
        {
            return null;
        }
        if (position >= m_stringAnswersMeaning.length)
        {
            return null;
        }
        return m_stringAnswersMeaning[position];
    }

    public String getIntMeaningAt(int position)
    {
        if (m_intAnswersMeaning == null)
        {
            return null;
        }
        if (position >= m_intAnswersMeaning.length)
        {
            return null;
        }
        return m_intAnswersMeaning[position];
    }

    public String getBooleanMeaningAt(int position)
    {
        if (m_booleanAnswersMeaning == null)
        {
            return null;
        }
        if (position >= m_booleanAnswersMeaning.length)
        {
            return null;
        }
        return m_booleanAnswersMeaning[position];
    }

    /**
     * Finds the first string whose label matches meaning, ignoring case, and returns null when
     * there is no match.
     */
    public String getFirstString(String meaning)
    {
        if (m_stringAnswersMeaning == null)
        {
            return null;
        }
        // The loop stops at the shorter of the two arrays, so labels without values are never
        // matched. With labels {"A","B","C"} and values {"x","y"}, "b" gives "y" but "C" gives
        // null.
        for (int i = 0; ((i < m_stringAnswersMeaning.length) && (i < m_stringAnswers.length)); i++)
        {
            if (m_stringAnswersMeaning[i] != null)
            {
                // A null meaning argument never matches, because equalsIgnoreCase returns false
                // for null, so the method returns null.
                if (m_stringAnswersMeaning[i].equalsIgnoreCase(meaning))
                {
                    return m_stringAnswers[i];
                }
            }
        }
        return null;
    }

    /**
     * Same label search as getFirstString over the integer replies, with the match boxed.
     */
    public Integer getFirstInteger(String meaning)
    {
        if (m_intAnswersMeaning == null)
        {
            return null;
        }
        for (int i = 0; ((i < m_intAnswersMeaning.length) && (i < m_intAnswers.length)); i++)
        {
            if (m_intAnswersMeaning[i] != null)
            {
                if (m_intAnswersMeaning[i].equalsIgnoreCase(meaning))
                {
                    return new Integer(m_intAnswers[i]);
                }
            }
        }
        return null;
    }

    /**
     * Same label search as getFirstString over the boolean replies, with the match boxed.
     */
    public Boolean getFirstBoolean(String meaning)
    {
        if (m_booleanAnswersMeaning == null)
        {
            return null;
        }
        for (int i = 0; ((i < m_booleanAnswersMeaning.length) && (i < m_booleanAnswers.length)); i++)
        {
            if (m_booleanAnswersMeaning[i] != null)
            {
                if (m_booleanAnswersMeaning[i].equalsIgnoreCase(meaning))
                {
                    return new Boolean(m_booleanAnswers[i]);
                }
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        StringBuffer ans = new StringBuffer();

        // The first line is always code=meaning, whatever the code.
        ans.append(m_answer + "=" + m_answerMeaning);
        // For any code other than 0, only that first line is returned.
        if (m_answer == 0)
        { // successful
            if (m_stringAnswers != null)
            {
                for (int i = 0; (i < m_stringAnswers.length); i++)
                {
                    ans.append("\n");
                    // One line per reply in the form "String  i - label=value". For code 0,
                    // meaning "OK", strings {"v"} and labels {"VER"}, the output is "0=OK"
                    // followed by "String  0 - VER=v".
                    ans.append("String  " + i + " - " + getStringMeaningAt(i) + "=" + getStringAt(i));
                }
            }
            if (m_intAnswers != null)
            {
                for (int i = 0; (i < m_intAnswers.length); i++)
                {
                    ans.append("\n");
                    ans.append("Integer " + i + " - " + getIntMeaningAt(i) + "=" + getIntegerAt(i));
                }
            }
            if (m_booleanAnswers != null)
            {
                for (int i = 0; (i < m_booleanAnswers.length); i++)
                {
                    ans.append("\n");
                    ans.append("Boolean " + i + " - " + getBooleanMeaningAt(i)  + "=" + getBooleanAt(i) );
                }
            }
        }
        
        return ans.toString();
    }

}
