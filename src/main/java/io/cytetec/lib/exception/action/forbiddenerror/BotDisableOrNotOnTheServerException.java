package io.cytetec.lib.exception.action.forbiddenerror;

import io.cytetec.lib.exception.action.ActionException;

import workbench.common.packet.Packet;

/**
 * This exception is thrown if the {@link CytetecBot} is disabled or isn't on the {@link CytetecServer}.
 * <br> See {@link ActionException} for to know more about Exception returned by Cytetec.
 */
public class BotDisableOrNotOnTheServerException extends ActionException
{
	/**
	 * Carries no extra data; status, code and message come from the packet through
	 * ActionException.
	 */
	public BotDisableOrNotOnTheServerException(Packet packet)
	{
		super(packet);
	}
}
