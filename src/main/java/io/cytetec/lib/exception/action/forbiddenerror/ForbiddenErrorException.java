package io.cytetec.lib.exception.action.forbiddenerror;

import io.cytetec.lib.exception.action.ActionException;

import workbench.common.packet.Packet;

/**
 * An exception that indicates that the {@link CytetecMember}
 * isn't able to realise some action she wants to do.
 * <br> See {@link ActionException} for to know more about Exception returned by Cytetec.
 */
public class ForbiddenErrorException extends ActionException
{
	/**
	 * Carries no extra data; status, code and message come from the packet through
	 * ActionException.
	 */
	public ForbiddenErrorException(Packet packet)
	{
		super(packet);
	}
}
