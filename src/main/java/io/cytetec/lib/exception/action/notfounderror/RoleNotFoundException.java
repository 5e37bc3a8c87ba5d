/*
 * Adds nothing to ActionException; the type lets callers catch this case on its own.
 */
package io.cytetec.lib.exception.action.notfounderror;

import io.cytetec.lib.exception.action.ActionException;

import workbench.common.packet.Packet;

public class RoleNotFoundException extends ActionException
{
	public RoleNotFoundException(Packet packet)
	{
		super(packet);
	}
}
