package io.cytetec.lib.exception.action.forbiddenerror;

import io.cytetec.lib.enums.Permission;
import io.cytetec.lib.exception.action.ActionException;

import java.util.List;

import workbench.common.packet.Packet;

/**
 * This exception is thrown if the {@link CytetecMember} is missing some permissions.
 * <br> The missing permissions can be obtained with {@link #getPermissions()}.
 */
public class MissingPermissionException extends ActionException
{
	private final List<String> permissions;

	public MissingPermissionException(final Packet packet)
	{
		super(packet);
		// The raw names are kept, so names without a Permission match remain available through
		// getRawPermissions.
		this.permissions = packet.getPacket("meta").getList("missingPermissions");
	}

	/**
	 * Gives the missing permissions.
	 *
	 * @return an list of {@link Permission}.
	 */
	public List<Permission> getPermissions()
	{
		// Names that map to Permission.Unknown are dropped, so this list can be shorter than the
		// raw one; toList returns an unmodifiable list.
		return this.permissions.stream()
				.map(Permission::get)
				.filter(x -> x != Permission.Unknown)
				.toList();
	}

	/**
	 * Gives the missing permissions.
	 *
	 * @return an list of the raw permission names.
	 */
	public List<String> getRawPermissions()
	{
		return this.permissions;
	}
}
