/*
 * Loads error-message translations from two classpath resources when the object is built, and
 * keeps them in a map from language code to a JSON object of error number to label. Each resource
 * is read line by line as ISO-8859-1. An error identifier line sets the current key, and each
 * following quoted line adds a label for one language under that key. Lookups trim their arguments
 * and return null when the language or error is unknown, so callers must handle null rather than
 * an exception.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ErrorTranslation;
import com.lorrero.proserv.mcdo.LanguageError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.json.JSONObject;

public class ErrorTranslationImpl implements ErrorTranslation {


	private Logger log = LogManager.getLogger(getClass());
	
	/**
	 * Labels of one language, held in a JSON object keyed by error number.
	 */
	private class TranslationLanguageErrors{
	
		String language;
		JSONObject translationValues;
		
		
		TranslationLanguageErrors(String _language, JSONObject _translationValues){
			language = _language;
			translationValues = _translationValues;
		}
		TranslationLanguageErrors(String _language){
			language = _language;
			translationValues = new JSONObject();
		}
		
		/**
		 * A later entry for the same error number replaces the earlier one, so a label read from
		 * the second resource overrides one from the first.
		 */
		void add(String errorValue, String erreurString){
			if (translationValues.has(errorValue)){
				translationValues.remove(errorValue);
			}
			translationValues.put(errorValue,erreurString);
		}
		
		String get(String errorValue){
			if(translationValues.has(errorValue)){
				return (String) translationValues.get(errorValue);
			}
			return null;
		}
	
	}
	
	private class TranslationLanguagesErrors{
		Map<String,TranslationLanguageErrors> errorTranslationsLanguages = new HashMap<>();
	
	}
	
	// key = language ; value = translations for that language
	Map<String,TranslationLanguageErrors> errorTranslations = null;
	/**
	 * The do-while runs for fileNb 1 and then 2, reading both resources in order into the same
	 * map. An IOException is printed and stops reading of all remaining lines and files.
	 */
	public ErrorTranslationImpl() {
		
		errorTranslations = new HashMap<>();
		try{
			TranslationLanguageErrors currentErrorStrings;
			int fileNb = 1;
			do{
				String filename = "/err";
				filename = filename.concat(Integer.toString(fileNb));
				filename = filename.concat("lov.dct");
				// labels in err1lov.dct and err2lov.dct
				InputStream stream = getClass().getResourceAsStream(filename);
				BufferedReader br = new BufferedReader(new InputStreamReader(stream, "ISO-8859-1"));
				
				String line = null;
				String errorValue = null;
				while ((line = br.readLine()) != null) {
					if (line.isEmpty()){
						continue;
					}
					if (line.startsWith("LANGUAGE") || line.startsWith("--")){
						continue;
					}
					
					// an error identifier line sets the key for the following translation lines
					if (line.startsWith("CMISERR_") || line.startsWith("PROCFAIL_") ){
						// Keeps only the digits, so an identifier line such as CMISERR_42 yields
						// the key 42, and callers of getTranslationLabel must pass that number.
						errorValue = line.replaceAll("[^0-9]", "");
						continue;
					}
					
	
					// Splitting on double quotes turns a line like EN0 "Bad value" into the tokens
					// EN0 and Bad value. The language is trimmed, but the label is kept exactly as
					// written.
					StringTokenizer tokens = new StringTokenizer(line, "\"");
					 if (tokens.hasMoreTokens()){
						String language = tokens.nextToken().trim();
						if (language != null){
							try {	 
								// valueOf throws IllegalArgumentException for a code outside
								// LanguageError; the catch below prints it and skips the line.
								// Codes that are in the enum but not listed here fall to default
								// and are dropped.
								LanguageError supportedLang = LanguageError.valueOf(language);
								switch(supportedLang){
									case CH0:
									case DA0:
									case DE0:
									case DE1:
									case EN0:
									case ES0:
									case FR0:
									case FR2:
									case GEA:
									case IT0:
									case NL0:
									case NL1:
									case PL0:
									case PT0:
									case PT1:
									case US0:
										if (tokens.hasMoreTokens()){
											String value = tokens.nextToken();
											if (!value.isEmpty()){
												currentErrorStrings = null;
												// Add on base of this language
												if (!errorTranslations.containsKey(language)){
													currentErrorStrings = new TranslationLanguageErrors(language);
													errorTranslations.put(language, currentErrorStrings);
												}
												else{
													currentErrorStrings = errorTranslations.get(language);
												}
												if (currentErrorStrings != null){
													currentErrorStrings.add(errorValue,value);
												}
											}
										}
									break;
															
									default:
										break;
								}
							}
							catch(IllegalArgumentException e){
								e.printStackTrace();
							}
						}
	 
					  }
		
					
				}
				
				br.close();
				stream.close();
			}while(++fileNb < 3);
		}
		catch(IOException e1){e1.printStackTrace();}
	}
	
	@Override
	public String getTranslationLabel(String error,String language){
		// A null error or language throws on trim; the catch logs a warning and returns null, the
		// same result as an unknown key.
		try{
			error = error.trim();
			language = language.trim();
			if (!errorTranslations.containsKey(language)){
				return null;
			}
			TranslationLanguageErrors errorValues = errorTranslations.get(language);
			if (errorValues == null){
				return null;
			}
			return errorValues.get(error);
		}
		catch(Exception e){
			log.warn("error getTranslationLabel " + e.getMessage());
			return null;
		}
	}
	
	public JSONObject getTranslationLabelsForLanguage(String language){
		try{
			language = language.trim();
			if (!errorTranslations.containsKey(language)){
				return null;
			}
	
			TranslationLanguageErrors errorValues = errorTranslations.get(language);
			if (errorValues == null){
				return null;
			}
			// Returns the held JSONObject itself, so changes made by the caller alter what later
			// lookups return.
			return errorValues.translationValues;
		}
		catch(Exception e){
			log.warn("error getTranslationLabelsForLanguage " + e.getMessage());
			return null;
		}
	}
}
