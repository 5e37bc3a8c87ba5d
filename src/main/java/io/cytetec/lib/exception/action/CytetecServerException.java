/*
 * Holds a server error from a packet, copying its code, error ID and message into fields at
 * construction, so later getters no longer read the packet.
 */
package io.cytetec.lib.exception.action;

import workbench.common.packet.Packet;

public class CytetecServerException extends RuntimeException
{
	private final String code, errorId, message;

	public CytetecServerException(final Packet packet)
	{
		this.code = packet.getString("code");
		this.errorId = packet.getString("errorId");
		this.message = packet.getString("message");
	}

	public String getCode()
	{
		return this.code;
	}

	public String getErrorId()
	{
		return this.errorId;
	}

	@Override
	public String getMessage()
	{
		return this.message;
	}
}
