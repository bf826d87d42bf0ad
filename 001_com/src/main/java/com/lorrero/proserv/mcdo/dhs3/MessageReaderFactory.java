package com.lorrero.proserv.mcdo.dhs3;

/**
 * MessageReaderFactory creates instances of MessageReader.
 */
public class MessageReaderFactory
{
	/**
	 * Create a new instance of MessageReader
	 * @return New MessageReader instance
	 */
	public MessageReader createMessageFactory()
	{
		// Each connection gets its own reader, so partial frames of different connections never
		// mix.
		return new MessageReader();
	}
}
