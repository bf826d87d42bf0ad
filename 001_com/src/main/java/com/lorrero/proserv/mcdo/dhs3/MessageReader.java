package com.lorrero.proserv.mcdo.dhs3;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class capable of reading a single message from bytes buffers, according to DHS3 format.
 */
public class MessageReader
{
	Log log = LogFactory.getLog(this.getClass());
	
	/**
	 * The bytes reader of the different buffers
	 */
    private BytesReader bytesReader = new BytesReader();
    
    /**
     * The expected length of the message that is waited on
     */
    private int expected = 0;
    
    /**
     * Add received bytes to the reader
     * @param data the different bytes read
     */
    public void addBytes(byte[] data) {
		if (data == null || data.length <= 0) {
			log.debug("AddBytes failed: " + (data != null ? "empty" : "null") + " data");
			return;
		}
		bytesReader.addBuffer(data);
    }
    
    /**
     * Read the 2 bytes that contains the information of the length
     * @return the length of the data
     */
    private int readLength()
    {
        // Unsigned big-endian value from 0 to 65535. For example, 0x01 0x02 gives 258. Only called
        // when at least 2 bytes are buffered.
        byte[] bytes = bytesReader.readBytes(2);
        
        // Convert unsigned short from 2 bytes
        return ((bytes[0] & 0xFF) << 8) + (bytes[1] & 0xFF);
    }
    
    /**
     * Build the associate message for the data received
     * <br><hr>
     * The command for the message will be either
     * Data, Client, Primary, Slave or Unknown
     * @param data the data received in the buffer
     * @return the corresponding Dhs3Message
     */
    private Dhs3Message buildMessage(byte[] data)
    {
		Dhs3Message message = new Dhs3Message();
		
		// The first byte is the command and the rest is the payload, which may be empty.
		switch (data[0])
		{		
		    case 0x04: message.setCommand(Dhs3Command.Data); break;
			case 'C': message.setCommand(Dhs3Command.Client); break;
			case 'P': message.setCommand(Dhs3Command.Primary); break;
			case 'S': message.setCommand(Dhs3Command.Slave); break;
			default: message.setCommand(Dhs3Command.Unknown); break;
		}
		
		// Copy all the data except the first byte
		message.setData(Arrays.copyOfRange(data, 1, data.length));
		return message;
    }
    
    /**
     * Try to read a message (next one from received bytes or the current one if previous message was truncated)
     * @return The message received, or <code>null</code> if no message could be read yet.
     */
    public Dhs3Message readMessage()
    {
        // expected 0 means no header has been read yet. Once read, the header is kept across calls
        // until the body is complete. A length field of 0 leaves expected at 0, so the next two
        // bytes are read as a new header.
        if (expected == 0
                && bytesReader.getSize() >= 2)
        {
            expected = readLength();
        }
        if (expected != 0 && expected <= bytesReader.getSize())
        {
            Dhs3Message message = buildMessage(bytesReader.readBytes(expected));
            // Reset so the next call starts with a fresh header.
            expected = 0;
            return message;
        }
    	return null;
    }
}
