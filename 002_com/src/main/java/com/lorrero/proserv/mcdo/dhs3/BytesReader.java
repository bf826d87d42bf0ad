/*
 * Buffers incoming byte chunks in arrival order and hands out exact-length reads that may span
 * several chunks, keeping a running count of unread bytes.
 */
package com.lorrero.proserv.mcdo.dhs3;

import java.util.LinkedList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BytesReader {

    Logger log = LogManager.getLogger(getClass());
    
    private int received = 0;
    /**
     * Offset of the next unread byte within the first chunk in the list.
     */
    private int index = 0;
    
    private List<byte[]> bytesReceived = new LinkedList<byte[]>();
    
    public void addBuffer(byte[] data) {
        if (data != null && data.length > 0) {
            bytesReceived.add(data);
            received += data.length;
        } else {
            log.debug("AddBuffer failed: " + (data != null ? "empty" : "null") + " buffer");
        }
    }
    
    public byte[] readBytes(int length) {
        // Reads are all or nothing: when fewer than length bytes are buffered, or length is below
        // 1, null is returned and nothing is consumed.
        if (length > received || length < 1) {
            log.debug("ReadBytes failed: tried to read " + length + " bytes while containing " + received + " bytes");
            return null;
        }
        byte[] bytes = new byte[length];
        int i = 0;
        // Example: with chunks of 3 and 5 bytes and length 4, the first chunk is copied whole and
        // removed, then 1 byte of the second, leaving index at 1 and received at 4.
        while (i < length) {
            byte[] buff = bytesReceived.get(0);
            int maxLength = buff.length - index;
            int remaining = length - i;
            if (maxLength > remaining) {
                maxLength = remaining;
            }
            System.arraycopy(buff, index, bytes, i, maxLength);
            index += maxLength;
            i += maxLength;
            if (index == buff.length) {
                bytesReceived.remove(0);
                index = 0;
            }
        }
        received -= length;
        return bytes;
    }
    
    public int getSize() {
        return received;
    }
    
}
