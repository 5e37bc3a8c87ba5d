/*
 * Adds nothing to ActionException; the type alone lets callers catch this error case separately.
 */
package io.cytetec.lib.exception.action.badrequest;

import io.cytetec.lib.exception.action.ActionException;

import workbench.common.packet.Packet;

public class InvalidTeamIdException extends ActionException
{
	public InvalidTeamIdException(Packet packet)
	{
		super(packet);
	}
}
