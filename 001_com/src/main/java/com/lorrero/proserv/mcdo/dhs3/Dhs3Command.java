package com.lorrero.proserv.mcdo.dhs3;

/**
 * DHS3 command types.
 */
public enum Dhs3Command
{
	/**
	 * <b>Value:</b> <i>any other value</i>, <b>Description:</b> <i>Unknown command.</i>
	 */
	Unknown,

	/**
	 * <b>Value:</b> <i>'C'</i>, <b>Description:</b> <i>Sent by the client once the TCP connection is established.</i>
	 */
	Client,

	/**
	 * <b>Value:</b> <i>'P'</i>, <b>Description:</b> <i>Indicates a primary database, the connection becomes ready for data.</i>
	 */
	Primary,

	/**
	 * <b>Value:</b> <i>4</i>, <b>Description:</b> <i>This command indicates that Data part contains an ASN.1 BER frame.</i>
	 */
	Data,

	/**
	 * <b>Value:</b> <i>'S'</i>, <b>Description:</b> <i>Indicates a backup database, the socket must be closed upon reception of this command.</i>
	 */
	Slave
}
