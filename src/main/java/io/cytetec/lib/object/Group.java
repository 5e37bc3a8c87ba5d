/*
 * Holds a read-only snapshot of a group taken from a packet and lets callers start creating a chat
 * channel inside it. The constructor reads all fields once, and the getters return them unchanged.
 * Audit fields split in two: creation data is read unconditionally, while update and archive data
 * may be absent and then stay null. createChatChannel is the one method that builds a request,
 * combining this group's server id and group id with the caller's channel type and name.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.channel.CreateChannelAction;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.ChannelType;

import javax.annotation.CheckReturnValue;

import workbench.common.packet.Packet;

public class Group
{
    /**
     * Kept only so createChatChannel and getClient can hand the same client on.
     */
    private final Client client;
    private final String id;
    private final String serverId;
    private final String name;
    private final String description;
    private final String avatar;
    private final boolean isHome;
    private final String emoteId;
    private final boolean isPublic;
    private final TimeDate createdAt;
    private final String createdBy;
    private final TimeDate updatedAt;
    private final String updatedBy;
    private final TimeDate archivedAt;
    private final String archivedBy;

    public Group(Client client, Packet p)
    {
        this.client = client;
        // These identity and display fields use the one-argument getString, with no null default
        // given, unlike updatedBy and archivedBy below.
        this.id = p.getString("id");
        this.serverId = p.getString("serverId");
        this.name = p.getString("name");
        this.description = p.getString("description");
        this.avatar = p.getString("avatar");
        // isHome and isPublic use getBoolean without a default, so the packet is read as always
        // carrying both keys.
        this.isHome = p.getBoolean("isHome");
        this.emoteId = p.getString("emoteId");
        this.isPublic = p.getBoolean("isPublic");
        // createdAt is parsed without a has check, unlike updatedAt and archivedAt.
        this.createdAt = new TimeDate(p.getString("createdAt"));
        this.createdBy = p.getString("createdBy");
        // updatedAt and archivedAt stay null when the packet lacks them.
        this.updatedAt = p.has("updatedAt") ? new TimeDate(p.getString("updatedAt")) : null;
        // The two-argument getString supplies null for a missing key, so updatedBy and archivedBy
        // can be null separately from their timestamps.
        this.updatedBy = p.getString("updatedBy", null);
        this.archivedAt = p.has("archivedAt") ? new TimeDate(p.getString("archivedAt")) : null;
        this.archivedBy = p.getString("archivedBy", null);
    }

    public String getServerId()
    {
        return this.serverId;
    }

    public String getId()
    {
        return this.id;
    }

    public String getName()
    {
        return this.name;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getAvatar()
    {
        return this.avatar;
    }

    public String getEmoteId()
    {
        return this.emoteId;
    }

    public boolean isHome()
    {
        return this.isHome;
    }

    public boolean isPublic()
    {
        return this.isPublic;
    }

    public TimeDate getCreatedAt()
    {
        return this.createdAt;
    }

    public String getCreatedBy()
    {
        return this.createdBy;
    }

    /**
     * Returns null when the packet had no updatedAt, and getArchivedAt below behaves the same for
     * archivedAt.
     */
    public TimeDate getUpdatedAt()
    {
        return this.updatedAt;
    }

    public String getUpdatedBy()
    {
        return this.updatedBy;
    }

    public TimeDate getArchivedAt()
    {
        return this.archivedAt;
    }

    public String getArchivedBy()
    {
        return this.archivedBy;
    }

    @Deprecated
    public Server getServer()
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * The channel is created in this group, in this group's server.
     */
    @CheckReturnValue
    public CreateChannelAction createChatChannel(ChannelType type, String name)
    {
        // setGroupId's result is returned directly, so the action carries the server id, the group
        // id, and the caller's type and name together.
        return new CreateChannelAction(client, this.serverId, type, name).setGroupId(this.id);
    }

    @Deprecated
    public Object createStreamChannel(String name)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public Object createVoiceChannel(String name)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public Object createCalendarChannel(String name)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public Object createSchedulingChannel(String name)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public Object createAnnouncementsChannel(String name)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public Object createForumsChannel(String name)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public Object createListChannel(String name)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public Object createDocsChannel(String name)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public Object createMediaChannel(String name)
    {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * This is the same client that createChatChannel passes to the action it builds.
     */
    public Client getClient()
    {
        return this.client;
    }
}
