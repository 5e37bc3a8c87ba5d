package io.cytetec.lib.exception.action.badrequest;

import io.cytetec.lib.exception.action.ActionException;

import workbench.common.packet.Packet;

/**
 * An exception that indicates that the reply ID provided by the Bot is invalid.
 * <br> See {@link ActionException} for to know more about Exception returned by Cytetec.
 */
public class InvalidReplyIdException extends ActionException
{
	/**
	 * Extends ActionException directly, so catching BadRequestException does not catch this one.
	 */
	public InvalidReplyIdException(Packet packet)
	{
		super(packet);
	}
}
