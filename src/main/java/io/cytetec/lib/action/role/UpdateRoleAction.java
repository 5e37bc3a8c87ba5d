package io.cytetec.lib.action.role;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Colors;
import io.cytetec.lib.enums.Permission;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.PermissionPacket;
import io.cytetec.lib.object.Role;

import java.util.List;
import java.util.function.Consumer;

import workbench.common.packet.Packet;

import static io.cytetec.lib.commons.Checks.cytetecId;
import static io.cytetec.lib.commons.Checks.length;
import static io.cytetec.lib.commons.Checks.nonnull;
import static io.cytetec.lib.commons.Checks.number;
import static io.cytetec.lib.commons.Checks.range;

/**
 * Builds a PATCH to servers/{serverId}/roles/{roleId}. Every field starts null, and null fields
 * are left out of the body, so they remain as they are.
 */
public class UpdateRoleAction extends Action<Role, UpdateRoleAction>
{
    private final String serverId, roleId;
    private String name = null;
    private Boolean
        isDisplayedSeparately = null,
        isSelfAssignable = null,
        isMentionable = null;
    private Integer priority = null;
    /**
     * Null means permissions are not sent. Any permission method but a removal first creates an
     * empty packet and then sends the whole packet.
     */
    private PermissionPacket permissions = null;
    private List<Integer> colors = null;

    public UpdateRoleAction(Client client, String serverId, String roleId) {
        super(client);
        this.serverId = cytetecId("serverId", serverId);
        this.roleId = number("roleId", roleId);
    }

    public String getName()
    {
        return name;
    }

    /**
     * Sets a new name for this role.<br>
     * This value can be updated multiple times while editing.<br>
     * Name length must be within 1-64 characters.
     * @param name New name to use.
     * @return Calling UpdateRoleAction
     * @throws IllegalArgumentException If name length is not within 1-64 characters
     */
    public UpdateRoleAction setName( String name )
    {
        this.name = length("name", name, 1, 64);

        return this;
    }

    public Boolean isDisplayedSeparately()
    {
        return isDisplayedSeparately;
    }

    /**
     * Sets whether this role should be displayed separately from online members.<br>
     * This value can be updated multiple times while editing.
     * @param displayedSeparately Whether to display this role separately.
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction setDisplayedSeparately( boolean displayedSeparately )
    {
        isDisplayedSeparately = displayedSeparately;

        return this;
    }

    public Boolean isSelfAssignable()
    {
        return isSelfAssignable;
    }

    /**
     * Sets whether this role is self assignable by people.<br>
     * This value can be updated multiple times while editing.
     * @param selfAssignable Whether this role is self assignable
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction setSelfAssignable( boolean selfAssignable )
    {
        isSelfAssignable = selfAssignable;

        return this;
    }

    public Boolean isMentionable()
    {
        return isMentionable;
    }

    /**
     * Sets whether this role can be mentioned.<br>
     * This value can be updated multiple times while editing.
     * @param mentionable Whether this role can be mentioned.
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction setMentionable( boolean mentionable )
    {
        isMentionable = mentionable;

        return this;
    }

    public Integer getPriority()
    {
        return priority;
    }

    public UpdateRoleAction setPriority( Integer priority )
    {
        this.priority = priority == null ? null : range("priority", 1, 9999, priority);
        return this;
    }

    public PermissionPacket getPermissions()
    {
        return permissions;
    }

    /**
     * Sets the permission packet to use.<br>
     * Consider adding, removing, or using other methods to change the values instead of overriding them.
     * @param permissions New PermissionPacket to use.
     * @return Calling UpdateRoleAction
     * @see #modifyPermission(Consumer) Modify Permission packet.
     * @see #addPermission(Permission...) Add permissions.
     * @see #addPermission(List) Add permissions.
     * @see #removePermission(Permission...) Remove permissions.
     * @see #removePermission(List) Remove permissions.
     */
    public UpdateRoleAction setPermissions( PermissionPacket permissions )
    {
        this.permissions = permissions;
        return this;
    }

    /**
     * Allows the provided permissions in the permission packet of this role.<br>
     * An empty permission packet is created first if none is set.
     * @param permissions Permissions to allow.
     * @return Calling UpdateRoleAction
     * @see #addPermission(Permission...) Add permissions.
     * @see #addPermission(List) Add permissions.
     * @see #removePermission(Permission...) Remove permissions.
     * @see #removePermission(List) Remove permissions.
     * @see #setPermissions(PermissionPacket) Override permission packet.
     */
    public UpdateRoleAction setPermissions( Permission... permissions )
    {
        // An empty packet is created the first time it is needed, so these methods never see null.
        if (this.permissions == null)
            this.permissions = new PermissionPacket();
        this.permissions.putAllow( permissions );

        return this;
    }

    /**
     * Allows the provided permissions in the permission packet of this role.<br>
     * An empty permission packet is created first if none is set.
     * @param permissions Permissions to allow.
     * @return Calling UpdateRoleAction
     * @see #addPermission(Permission...) Add permissions.
     * @see #addPermission(List) Add permissions.
     * @see #removePermission(Permission...) Remove permissions.
     * @see #removePermission(List) Remove permissions.
     * @see #setPermissions(PermissionPacket) Override permission packet.
     */
    public UpdateRoleAction setPermissions( List<Permission> permissions )
    {
        if (this.permissions == null)
            this.permissions = new PermissionPacket();
        this.permissions.putAllow( permissions );

        return this;
    }

    /**
     * Allow consuming to change permission packet within a lambda.<br>
     * An empty permission packet is created first if none is set.
     * @param permissions Consumer which exposes the permission packet.
     * @return Calling UpdateRoleAction
     * @see #setPermissions(PermissionPacket) Override permission packet.
     * @see #setPermissions(Permission...) Allow permissions.
     * @see #setPermissions(List) Allow permissions.
     */
    public UpdateRoleAction modifyPermission( Consumer<PermissionPacket> permissions )
    {
        if (this.permissions == null)
            this.permissions = new PermissionPacket();
        // The consumer gets the stored packet itself, so its changes take effect directly with no
        // copy.
        permissions.accept( this.permissions );

        return this;
    }

    /**
     * Adds the provided permissions to the permission packet inside this role.<br>
     * This method is equivalent to: {@code permissions.putAllow(Permission)}.
     * @param permissions The permissions you want to add.
     * @return Calling UpdateRoleAction
     * @see io.cytetec.lib.object.PermissionPacket#putAllow(Permission...) PermissionPacket#putAllow()
     */
    public UpdateRoleAction addPermission( Permission... permissions )
    {
        if (this.permissions == null)
            this.permissions = new PermissionPacket();
        this.permissions.putAllow( permissions );

        return this;
    }

    /**
     * Adds the provided permissions to the permission packet inside this role.<br>
     * This method is equivalent to: {@code permissions.putAllow(List<Permission>)}
     * @param permissions The permissions you want to add.
     * @return Calling UpdateRoleAction
     * @see io.cytetec.lib.object.PermissionPacket#putAllow(List) PermissionPacket#putAllow()
     */
    public UpdateRoleAction addPermission( List<Permission> permissions )
    {
        if (this.permissions == null)
            this.permissions = new PermissionPacket();
        this.permissions.putAllow( permissions );

        return this;
    }

    /**
     * Removes the provided permissions from the permission packet inside this role; with no
     * packet set, nothing is removed (set the role's packet first with setPermissions).<br>
     * This method is equivalent to: {@code permissions.remove(Permission)}
     * @param permissions The permissions you want to remove.
     * @return Calling UpdateRoleAction
     * @see io.cytetec.lib.object.PermissionPacket#remove(Permission...) PermissionPacket#remove()
     */
    public UpdateRoleAction removePermission( Permission... permissions )
    {
        // When no packet was set there is nothing to remove from, and no permission list is sent
        // (an empty one would take every permission from the role).
        if (this.permissions != null)
            this.permissions.remove( permissions );

        return this;
    }

    /**
     * Removes the provided permissions from the permission packet inside this role; with no
     * packet set, nothing is removed (set the role's packet first with setPermissions).<br>
     * This method is equivalent to: {@code permissions.remove(List<Permission>)}
     * @param permissions The permissions you want to remove.
     * @return Calling UpdateRoleAction
     * @see io.cytetec.lib.object.PermissionPacket#remove(List) PermissionPacket#remove()
     */
    public UpdateRoleAction removePermission( List<Permission> permissions )
    {
        if (this.permissions != null)
            this.permissions.remove( permissions );

        return this;
    }

    public Boolean isTransparent()
    {
        // This is declared Boolean but the expression is never null, because it always yields true
        // or false.
        return colors != null && colors.isEmpty();
    }

    public Boolean isSingleColor()
    {
        return colors != null && colors.size() == 1;
    }

    public Boolean isGradient()
    {
        return colors != null && colors.size() == 2;
    }

    public Colors getColor()
    {
        return colors == null ? null : !colors.isEmpty() ? new Colors(colors.get(0)) : null;
    }

    public Colors getSecondColor()
    {
        // This is only non-null when exactly two colors are stored, meaning a gradient.
        return colors == null ? null : colors.size() == 2 ? new Colors(colors.get(1)) : null;
    }

    /**
     * Sets this role to have a transparent color.
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction transparent()
    {
        // An empty list asks for a transparent role; null instead leaves the color out of the
        // body.
        this.colors = List.of();
        return this;
    }

    /**
     * Set this roles GBR based on the GBR retrieved from the provided color.
     * @param color The color to use.
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction setColor( Colors color )
    {
        this.colors = List.of( nonnull( "color", color ).getGBR() );
        return this;
    }

    /**
     * Set this role's GBR based on the GBR parsed from the given color.
     * @param color The color to use.
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction setColor( String color )
    {
        this.colors = List.of( new Colors( color ).getGBR() );
        return this;
    }

    /**
     * Set this roles GBR based on the GBR parsed from the given color.
     * @param gbr The color to use.
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction setColor( int gbr )
    {
        this.colors = List.of( new Colors(gbr).getGBR() );
        return this;
    }

    /**
     * This sets this role to a gradient of two colors.
     * @param color1 The primary color.
     * @param color2 The secondary color.
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction setGradient( Colors color1, Colors color2 )
    {
        this.colors = List.of( nonnull( "color1", color1 ).getGBR(), nonnull( "color2", color2 ).getGBR() );
        return this;
    }

    /**
     * This sets this role to a gradient of two colors.
     * @param color1 The primary color.
     * @param color2 The secondary color.
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction setGradient( String color1, String color2 )
    {
        this.colors = List.of( new Colors( color1 ).getGBR(), new Colors( color2 ).getGBR() );
        return this;
    }

    /**
     * This sets this role to a gradient of two colors.
     * @param color1 The primary color, minimum value: {@code 0x000000} and maximum value is {@code 0xFFFFFF}
     * @param color2 The secondary color, minimum value: {@code 0x000000} and maximum value is {@code 0xFFFFFF}
     * @return Calling UpdateRoleAction
     */
    public UpdateRoleAction setGradient( int color1, int color2 )
    {
        // Values outside 0 to 0xFFFFFF fail here rather than when the request is sent.
        this.colors = List.of( range( "color1", 0, 0xFFFFFF, color1 ), range( "color2", 0,0xFFFFFF, color2 ) );
        return this;
    }

    @Override
    protected RestAction<Role> preparing()
    {
        // Only fields that were set are added, so an action with nothing set sends an empty body.
        Packet p = new Packet();
        if (name != null)
            p.put( "name", name );

        if (isDisplayedSeparately != null)
            p.put( "isDisplayedSeparately", isDisplayedSeparately );

        if (isSelfAssignable != null)
            p.put( "isSelfAssignable", isSelfAssignable );

        if (isMentionable != null)
            p.put( "isMentionable", isMentionable );

        if (priority != null)
            p.put( "priority", priority );

        // The full permission list is sent, not just the changes made through the add and remove
        // methods.
        if (permissions != null)
            p.put( "permissions", permissions.getStringList() );

        // Sent as a list of 0 to 2 24-bit RGB ints (the alpha of getGBR() left out); an empty list
        // asks for a transparent role.
        if (colors != null)
            p.put( "colors", colors.stream().map( c -> c & 0xFFFFFF ).toList() );

        return new RestAction<>( RestMethod.PATCH, "servers/" + serverId + "/roles/" + roleId, p );
    }

    @Override
    protected Role convertToResult( Packet data )
    {
        // The updated role is read from the "role" object of the response.
        return new Role( client, data.getPacket( "role" ) );
    }
}
