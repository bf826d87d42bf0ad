/*
 * Whether an external voice mail is private or public.
 */
package com.lorrero.proserv.mcdo;

public enum ExternalVoiceMailType {

	Private, Public;
}
