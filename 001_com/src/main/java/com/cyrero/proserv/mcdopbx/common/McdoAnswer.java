/*
 * Holds a numeric answer code with its text meaning, plus optional arrays of string, int and
 * boolean values, each with its own array of meaning strings. The full constructor copies every
 * non-null array into a new array, so later edits to the caller's arrays do not reach this object,
 * while a null argument leaves that field null. The getters hand back the stored arrays
 * themselves, so edits to a returned array do change this answer. No field is transient, so every
 * array is part of the serialized form.
 */
package com.cyrero.proserv.mcdopbx.common;

import java.io.Serializable;

public class McdoAnswer implements Serializable {
	private int m_answer;
	private String m_answerMeaning;
	/**
	 * Package-private and null by default. They stay null under the two-argument constructor, or
	 * when the full constructor gets null for them.
	 */
	String[] m_stringAnswers = null;
	int[] m_intAnswers = null;
	boolean[] m_booleanAnswers = null;
	String[] m_stringAnswersMeaning = null;
	String[] m_intAnswersMeaning = null;
	String[] m_booleanAnswersMeaning = null;

	/**
	 * Leaves all six arrays null, so callers of the array getters must handle null.
	 */
	public McdoAnswer(int answer, String answerMeaning) {
		this.m_answer = answer;
		this.m_answerMeaning = answerMeaning;
	}
	
	public McdoAnswer(int answer, String answerMeaning,
			String[] stringAnswers, String[] stringAnswersMeaning,
			int[] intAnswers, String[] intAnswersMeaning,
			boolean[] booleanAnswers, String[] booleanAnswersMeaning) {
		this.m_answer = answer;
		this.m_answerMeaning = answerMeaning;
		// Each value array and its meaning array is checked and copied on its own, and their
		// lengths are never compared; for example, three ints with two int meanings are kept as
		// given.
		if (stringAnswers != null) {
			this.m_stringAnswers = new String[stringAnswers.length];
			for (int i = 0; i < stringAnswers.length; i++) {
				m_stringAnswers[i] = stringAnswers[i];
			}
		}
		if (intAnswers != null) {
			this.m_intAnswers = new int[intAnswers.length];
			for (int i = 0; i < intAnswers.length; i++) {
				m_intAnswers[i] = intAnswers[i];
			}
		}
		if (booleanAnswers != null) {
			this.m_booleanAnswers = new boolean[booleanAnswers.length];
			for (int i = 0; i < booleanAnswers.length; i++) {
				m_booleanAnswers[i] = booleanAnswers[i];
			}
		}
		if (stringAnswersMeaning != null) {
			this.m_stringAnswersMeaning = new String[stringAnswersMeaning.length];
			for (int i = 0; i < stringAnswersMeaning.length; i++) {
				m_stringAnswersMeaning[i] = stringAnswersMeaning[i];
			}
		}
		if (intAnswersMeaning != null) {
			this.m_intAnswersMeaning = new String[intAnswersMeaning.length];
			for (int i = 0; i < intAnswersMeaning.length; i++) {
				m_intAnswersMeaning[i] = intAnswersMeaning[i];
			}
		}
		if (booleanAnswersMeaning != null) {
			this.m_booleanAnswersMeaning = new String[booleanAnswersMeaning.length];
			for (int i = 0; i < booleanAnswersMeaning.length; i++) {
				m_booleanAnswersMeaning[i] = booleanAnswersMeaning[i];
			}
		}
	}

	public int getAnswer() {
		return m_answer;
	}

	public String getAnswerMeaning() {
		return m_answerMeaning;
	}

	/**
	 * Returns the internal array, not a copy, or null when none was supplied.
	 */
	public String[] getStrings() {
		return m_stringAnswers;
	}

	public int[] getInts() {
		return m_intAnswers;
	}

	public boolean[] getBooleans() {
		return m_booleanAnswers;
	}

	public String[] getStringsMeaning() {
		return m_stringAnswersMeaning;
	}

	public String[] getIntsMeaning() {
		return m_intAnswersMeaning;
	}

	public String[] getBooleansMeaning() {
		return m_booleanAnswersMeaning;
	}
}
