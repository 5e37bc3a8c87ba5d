package io.cytetec.lib.exception.action.notfounderror;

import io.cytetec.lib.exception.action.ActionException;

import workbench.common.packet.Packet;

/**
 * This exception is thrown if the provided {@link CytetecChannel} doesn't exist.
 * <br> See {@link ActionException} for to know more about Exception returned by Cytetec.
 */
public class ChannelNotFoundException extends ActionException
{
	/**
	 * Shares its simple name with exception.action.ChannelNotFoundException; this one wraps a
	 * server packet instead of an ID.
	 */
	public ChannelNotFoundException(Packet packet)
	{
		super(packet);
	}
}
