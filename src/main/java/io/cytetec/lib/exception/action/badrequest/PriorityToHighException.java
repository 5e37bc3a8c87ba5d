/*
 * Action error that also keeps an integer maximum taken from the packet's meta section.
 */
package io.cytetec.lib.exception.action.badrequest;

import io.cytetec.lib.exception.action.ActionException;

import workbench.common.packet.Packet;

public class PriorityToHighException extends ActionException
{
	private final int maximum;

	public PriorityToHighException(final Packet packet)
	{
		super(packet);
		// Same meta entry that getMeta returns.
		this.maximum = packet.getPacket("meta").getInt("maximum");
	}

	public int getMaximum()
	{
		return this.maximum;
	}
}
