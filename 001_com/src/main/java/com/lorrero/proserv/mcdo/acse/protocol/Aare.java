package com.lorrero.proserv.mcdo.acse.protocol;

/**
 * AARE-apdu ::= [APPLICATION 1]. Its contents are not read: only its arrival counts.
 */
public class Aare {
}
