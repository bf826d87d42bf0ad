/*
 * Looks up an error code's label in a given language.
 */
package com.lorrero.proserv.mcdo;

public interface ErrorTranslation {

	String getTranslationLabel(String errorCode, String language);

}
