package com.lorrero.proserv.mcdo;

/**
 * The trailing notes name the voice mail for each constant. A4630 covers two models.
 */
public enum VoiceMailType {
	
	A4630,                     /* 4500 or 4630 VPS */
	A4635,                     /* 4630 VPS with Inband Graphic */
	A4610,                     /* 4610 M'vox */
	A4620,                     /* 4620 M'vox */
	A4610IV,                   /* 4610 M'vox IV */
	Embedded,                  /* Embedded in OXE */
	ECP_VM;                    /* Embedded Voice Mail */
	
}
