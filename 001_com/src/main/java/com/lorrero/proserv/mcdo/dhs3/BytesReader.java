package com.lorrero.proserv.mcdo.dhs3;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class capable of returning bytes from multiple buffers.
 */
public class BytesReader {
	Log log = LogFactory.getLog(this.getClass());
	
	/**
	 * Number of bytes received.
	 */
	private int received = 0;
	
	/**
	 * Next byte to be read
	 */
	private int index = 0;
	
	/**
	 * The linked list of bytes buffers received
	 */
	private List<byte[]> bytesReceived = new LinkedList<byte[]>();
		
	/**
	 * Add a buffer of received bytes
	 * @param data The buffer of byte to add to the buffers
	 */
	public void addBuffer(byte[] data)
	{
		// Null and empty buffers are never stored, so each pass of the readBytes loop consumes at
		// least one byte.
		if (data == null || data.length <= 0) {
			log.debug("AddBuffer failed: " + (data != null ? "empty" : "null") + " buffer");
			return;
		}
		
		bytesReceived.add(data);
		received += data.length;
	}
	
	/**
	 * Retrieve an array of bytes
	 * @param length The number of bytes to read
	 * @return A buffer containing the data read
	 */
	public byte[] readBytes(int length)
	{
		// All or nothing: if fewer bytes are held than requested, null is returned and nothing is
		// consumed.
		if (length > received || length < 1) {
			log.debug("ReadBytes failed: tried to read " + length + " bytes while containing " + received + " bytes");
			return null;
		}
		
		byte[] bytes = new byte[length];
		
		// index is the read offset in the first buffer. For example, with buffers of 3 and 5
		// bytes, index 1 and a read of 4: 2 bytes come from the first buffer, which is then
		// dropped, and 2 from the second, leaving index 2.
		for (int i = 0; i < length; ) {
			byte[] buff = bytesReceived.get(0);
			
			int maxLength = buff.length - index;
			int remaining = length - i;
			
			if (maxLength > remaining) {
				maxLength = remaining;
			}
			
			System.arraycopy(buff, index, bytes, i, maxLength);
			index += maxLength;
			i += maxLength;
			
			// A fully read buffer is dropped and the offset restarts at the next buffer.
			if (index == buff.length) {
				bytesReceived.remove(0);
				index = 0;
			}
		}
		
		received -= length;
		
		return bytes;
	}

	/**
	 * Size contained in the list of buffers
	 * @return the number of bytes contained in the buffers
	 */
	public int getSize() {
		return received;
	}
}
