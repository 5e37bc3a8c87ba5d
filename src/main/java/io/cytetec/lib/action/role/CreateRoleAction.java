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

import workbench.common.packet.Packet;

import static io.cytetec.lib.commons.Checks.cytetecId;
import static io.cytetec.lib.commons.Checks.length;
import static io.cytetec.lib.commons.Checks.nonnull;
import static io.cytetec.lib.commons.Checks.range;

/**
 * Builds a POST to servers/{serverId}/roles. Name is the only required value; other fields are
 * sent only once set.
 */
public class CreateRoleAction extends Action<Role, CreateRoleAction>
{
    private final String serverId;
    private String name;
    /**
     * Null means the flag was never set, so it is left out of the request body.
     */
    private Boolean
        isDisplayedSeparately = null,
        isSelfAssignable = null,
        isMentionable = null;
    /**
     * This starts as an empty packet, so permissions are always sent, as an empty list if none
     * were added.
     */
    private PermissionPacket permissions = new PermissionPacket();
    /**
     * Null sends no color. An empty list means transparent, one entry a single color, and two
     * entries a gradient.
     */
    private List<Integer> colors = null;

    public CreateRoleAction( Client client, String serverId )
    {
        super( client );
        // The server ID is checked here, so a bad ID fails before any request is built.
        this.serverId = cytetecId("serverId", serverId);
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
     * @return Calling CreateRoleAction
     * @throws IllegalArgumentException If name length is not within 1-64 characters
     */
    public CreateRoleAction setName( String name )
    {
        // The same check runs again in preparing(), because the name may never be set.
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
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction setDisplayedSeparately( boolean displayedSeparately )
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
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction setSelfAssignable( boolean selfAssignable )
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
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction setMentionable( boolean mentionable )
    {
        isMentionable = mentionable;

        return this;
    }

    public PermissionPacket getPermissions()
    {
        return permissions;
    }

    public CreateRoleAction setPermissions( PermissionPacket permissions )
    {
        // preparing() calls getStringList() on this packet, so it must not be null.
        this.permissions = permissions;

        return this;
    }

    /**
     * Adds the provided permissions to the permission packet inside this role.<br>
     * This method is equivalent to: {@code permissions.putAllow(Permission)}
     * @param permissions The permissions you want to add.
     * @return Calling CreateRoleAction
     * @see io.cytetec.lib.object.PermissionPacket#putAllow(Permission...) PermissionPacket#putAllow()
     */
    public CreateRoleAction addPermission( Permission... permissions )
    {
        this.permissions.putAllow( permissions );

        return this;
    }

    /**
     * Adds the provided permissions to the permission packet inside this role.<br>
     * This method is equivalent to: {@code permissions.putAllow(List<Permission>)}
     * @param permissions The permissions you want to add.
     * @return Calling CreateRoleAction
     * @see io.cytetec.lib.object.PermissionPacket#putAllow(List) PermissionPacket#putAllow()
     */
    public CreateRoleAction addPermission( List<Permission> permissions )
    {
        this.permissions.putAllow( permissions );

        return this;
    }

    public boolean isTransparent()
    {
        // An empty list means transparent, which is distinct from null (no color chosen).
        return colors != null && colors.isEmpty();
    }

    public boolean isSingleColor()
    {
        return colors != null && colors.size() == 1;
    }

    public boolean isGradient()
    {
        return colors != null && colors.size() == 2;
    }

    public Colors getColor()
    {
        // Returns null both when unset and when transparent; use isTransparent() to tell them
        // apart.
        return colors == null ? null : !colors.isEmpty() ? new Colors(colors.get(0)) : null;
    }

    public Colors getSecondColor()
    {
        // This is only non-null for a two-entry gradient list.
        return colors == null ? null : colors.size() >= 2 ? new Colors(colors.get(1)) : null;
    }

    /**
     * Sets this role to have a transparent color.
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction transparent()
    {
        // List.of gives an immutable list, so every color setter replaces the list and never edits
        // it.
        this.colors = List.of();
        return this;
    }

    /**
     * Set this roles GBR based on the GBR retrieved from the provided color.
     * @param color The color to use.
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction setColor( Colors color )
    {
        this.colors = List.of( nonnull( "color", color ).getGBR() );
        return this;
    }

    /**
     * Set this role's GBR based on the GBR parsed from the given color.
     * @param color The color to use.
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction setColor( String color )
    {
        this.colors = List.of( new Colors( color ).getGBR() );
        return this;
    }

    /**
     * Set this roles GBR based on the GBR parsed from the given color.
     * @param gbr The color to use.
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction setColor( int gbr )
    {
        this.colors = List.of( new Colors(gbr).getGBR() );
        return this;
    }

    /**
     * This sets this role to a gradient of two colors.
     * @param color1 The primary color.
     * @param color2 The secondary color.
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction setGradient( Colors color1, Colors color2 )
    {
        this.colors = List.of( nonnull( "color1", color1 ).getGBR(), nonnull( "color2", color2 ).getGBR() );
        return this;
    }

    /**
     * This sets this role to a gradient of two colors.
     * @param color1 The primary color.
     * @param color2 The secondary color.
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction setGradient( String color1, String color2 )
    {
        this.colors = List.of( new Colors( color1 ).getGBR(), new Colors( color2 ).getGBR() );
        return this;
    }

    /**
     * This sets this role to a gradient of two colors.
     * @param color1 The primary color, minimum value: {@code 0x000000} and maximum value is {@code 0xFFFFFF}
     * @param color2 The secondary color, minimum value: {@code 0x000000} and maximum value is {@code 0xFFFFFF}
     * @return Calling CreateRoleAction
     */
    public CreateRoleAction setGradient( int color1, int color2 )
    {
        // Values outside 0 to 0xFFFFFF fail here rather than when the request is sent.
        this.colors = List.of( range( "color1", 0, 0xFFFFFF, color1 ), range( "color2", 0,0xFFFFFF, color2 ) );
        return this;
    }

    @Override
    protected RestAction<Role> preparing()
    {
        // Name is required, so this fails when setName() was never called (null) or the length is
        // outside 1 to 64.
        length( "name", name, 1, 64 );

        Packet p = new Packet();
        p.put( "name", name );

        if (isDisplayedSeparately != null)
            p.put( "isDisplayedSeparately", isDisplayedSeparately );

        if (isSelfAssignable != null)
            p.put( "isSelfAssignable", isSelfAssignable );

        if (isMentionable != null)
            p.put( "isMentionable", isMentionable );

        p.put( "permissions", permissions.getStringList() );

        // Sent as a list of 0 to 2 24-bit RGB ints (the alpha of getGBR() left out); an empty list
        // asks for a transparent role.
        if (colors != null)
            p.put( "colors", colors.stream().map( c -> c & 0xFFFFFF ).toList() );

        return new RestAction<>( RestMethod.POST, "servers/" + serverId + "/roles", p );
    }

    @Override
    protected Role convertToResult( Packet data )
    {
        // The created role is read from the "role" object of the response.
        return new Role( client, data.getPacket("role") );
    }
}
