package com.lorrero.proserv.mcdo.java;

import java.util.Arrays;

/**
 * Wrapper for java.util.Arrays.
 *
 */
public class ArraysWrapper {

	/**
	 * See {@link Arrays#copyOf(byte[], int)}
	 * 
	 */
	public byte[] copyByteArray(byte[] original, int newLength) {
		// Pads with zero bytes when newLength exceeds the original length and truncates when it is
		// shorter; a negative length throws.
		return Arrays.copyOf(original, newLength);
	}

	/**
	 * Shortcut for : new byte[newLength];
	 * 
	 */
	public byte[] createByteArray(int newLength) {
		return new byte[newLength];
	}

}
