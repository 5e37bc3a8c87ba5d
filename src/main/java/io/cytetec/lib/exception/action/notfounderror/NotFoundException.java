package io.cytetec.lib.exception.action.notfounderror;

import io.cytetec.lib.exception.action.ActionException;

import workbench.common.packet.Packet;

/**
 * An exception that indicates that the provided {@link CytetecEntity}
 * couldn't be found by Cytetec.
 * <br> See {@link ActionException} for to know more about Exception returned by Cytetec.
 */
public class NotFoundException extends ActionException
{
	/**
	 * The channel and role variants extend ActionException directly, so catching this type misses
	 * them.
	 */
	public NotFoundException(Packet packet)
	{
		super(packet);
	}
}
