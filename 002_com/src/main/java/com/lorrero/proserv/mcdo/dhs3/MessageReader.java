/*
 * Reassembles frames from a byte stream: each frame is a two-byte big-endian length followed by
 * that many bytes, the first a command code and the rest its data.
 */
package com.lorrero.proserv.mcdo.dhs3;

import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MessageReader {

    Logger log = LogManager.getLogger(getClass());

    private BytesReader bytesReader = new BytesReader();
    /**
     * Length of the frame whose prefix is read but whose body has not fully arrived; 0 when no
     * prefix is pending.
     */
    private int expected = 0;

    public void addBytes(byte[] data) {
        if (data != null && data.length > 0) {
            bytesReader.addBuffer(data);
        } else {
            log.debug("AddBytes failed: " + (data != null ? "empty" : "null") + " data");
        }
    }

    private int readLength() {
        byte[] bytes = bytesReader.readBytes(2);
        // Bytes are masked to unsigned before combining, so 0x01 and 0xF4 give 500 rather than a
        // negative value.
        return ((bytes[0] & 0xFF) << 8) + (bytes[1] & 0xFF);
    }

    private Dhs3Message buildMessage(byte[] data) {
        Dhs3Message message = new Dhs3Message();
        switch (data[0]) {
        case 0x50: {
            message.setCommand(Dhs3Command.Primary);
            break;
        }
        case 0x53: {
            message.setCommand(Dhs3Command.Slave);
            break;
        }
        case 0x43: {
            message.setCommand(Dhs3Command.Client);
            break;
        }
        case 0x04: {
            message.setCommand(Dhs3Command.Data);
            break;
        }
        default: {
            message.setCommand(Dhs3Command.Unknown);
            break;
        }
        }
        message.setData(Arrays.copyOfRange(data, 1, data.length));
        return message;
    }

    public Dhs3Message readMessage() {
        // Example: with 00 03 04 AA BB buffered, expected becomes 3 and 04 AA BB gives a Data
        // message with AA BB; with only 00 03 04, expected stays 3 and null is returned until more
        // arrives.
        if (expected == 0 && bytesReader.getSize() >= 2) {
            expected = readLength();
        }
        if (expected == 0 || expected > bytesReader.getSize()) {
            return null;
        }
        Dhs3Message message = buildMessage(bytesReader.readBytes(expected));
        expected = 0;
        return message;
    }

}
