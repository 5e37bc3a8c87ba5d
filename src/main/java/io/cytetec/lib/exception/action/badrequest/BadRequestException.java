package io.cytetec.lib.exception.action.badrequest;

import io.cytetec.lib.exception.action.ActionException;

import workbench.common.packet.Packet;

/**
 * This exception is thrown if the Bot has provided some unusual input datas.
 * <br> See possible kind of {@link BadRequestException}: {@link InvalidReplyIdException}
 * <br> See {@link ActionException} for to know more about Exception returned by Cytetec.
 */
public class BadRequestException extends ActionException
{
	/**
	 * Adds no fields; status, code, message and meta all come from ActionException's reading of
	 * the packet.
	 */
	public BadRequestException(Packet packet)
	{
		super(packet);
	}
}
