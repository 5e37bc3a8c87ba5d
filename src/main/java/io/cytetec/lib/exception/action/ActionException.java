/*
 * Wraps an error packet from an action: the HTTP status is kept as a field, while code, message
 * and meta are read from the packet on demand.
 */
package io.cytetec.lib.exception.action;

import workbench.common.packet.Packet;

public class ActionException extends RuntimeException
{
	private final int status;
	private final Packet packet;

	public ActionException(final Packet packet)
	{
		// Read before remove is called, so the key is still present.
		this.status = packet.getInt("http-status-code");
		this.packet = packet.remove("http-status-code");
	}

	public Packet getPacket()
	{
		return this.packet;
	}

	public int getStatus()
	{
		return this.status;
	}

	public String getCode()
	{
		return this.packet.getString("code");
	}

	@Override
	public String getMessage()
	{
		return this.packet.getString("message");
	}

	public Packet getMeta()
	{
		return this.packet.getPacket("meta");
	}

	@Override
	public String toString()
	{
		return "[" + this.status + "] " + this.packet.getString("message");
	}
}
