package com.lorrero.proserv.mcdo.mib;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts network ascii stream.
 * 
 */
public class DecryptStream extends InputStream {

	private InputStream inputStream;

	public DecryptStream(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	@Override
	public void close() throws IOException {
		if (inputStream != null)
			inputStream.close();
	}

	int last = 16; // Exclusive Or value
	int position = 1; // Byte position in stream

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.io.InputStream#read()
	 */
	@Override
	public int read() throws IOException {

		int c = inputStream.read();

		if (c < 0)
			return -1;

		int encoded = c;
		// XOR with a key below 32 only changes the low five bits, so a byte of 32 or more stays at
		// 32 or more.
		if (encoded >= 32) { // Control characters are left as is
			encoded ^= last;
		}

		if (c == 0x0a) {// Init for new line
			last = 16;
			position = 1;
		} else {// Next key from decoded byte and position
			// Example: decoded 65 at position 1 gives 65 % 255 = 65, then >> 3 = 8 as the next
			// key.
			last = (encoded * (position++)) % 0xff >> 3 & 0xff;
		}

		return encoded;
	}
}
