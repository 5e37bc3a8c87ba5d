/*
 * Represents a server and acts as a factory for actions scoped to it. Each moderation, nickname,
 * XP, webhook and subscription method passes the client and this server's id to a new action
 * object and returns it for the caller to run. A Server can be a bare handle built from an id
 * alone, or fully populated from a packet. Equality and hashing rest on the id only, so both kinds
 * compare equal for the same id. The widget methods build embed addresses from the id without
 * sending any request.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.channel.DeleteChannelAction;
import io.cytetec.lib.action.channel.GetChannelAction;
import io.cytetec.lib.action.member.AwardMemberAction;
import io.cytetec.lib.action.member.BanMemberAction;
import io.cytetec.lib.action.member.DeleteBanAction;
import io.cytetec.lib.action.member.DeleteMemberNicknameAction;
import io.cytetec.lib.action.member.GetMemberAction;
import io.cytetec.lib.action.member.KickMemberAction;
import io.cytetec.lib.action.member.SetMemberXPAction;
import io.cytetec.lib.action.member.UpdateMemberNicknameAction;
import io.cytetec.lib.action.server.CreateWebhookAction;
import io.cytetec.lib.action.server.DeleteWebhookAction;
import io.cytetec.lib.action.server.GetBanAction;
import io.cytetec.lib.action.server.GetBansAction;
import io.cytetec.lib.action.server.GetServerSubscriptionTierAction;
import io.cytetec.lib.action.server.GetServerSubscriptionTiersAction;
import io.cytetec.lib.action.server.GetWebhookAction;
import io.cytetec.lib.action.server.GetWebhooksAction;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.ServerType;
import io.cytetec.lib.enums.SubscriptionTier;
import io.cytetec.lib.enums.Timezone;
import io.cytetec.lib.object.channel.AnnouncementsChannel;
import io.cytetec.lib.object.channel.CalendarChannel;
import io.cytetec.lib.object.channel.ChatChannel;
import io.cytetec.lib.object.channel.DocsChannel;
import io.cytetec.lib.object.channel.ForumChannel;
import io.cytetec.lib.object.channel.ListChannel;
import io.cytetec.lib.object.channel.MediaChannel;
import io.cytetec.lib.object.channel.SchedulingChannel;
import io.cytetec.lib.object.channel.StreamChannel;
import io.cytetec.lib.object.channel.VoiceChannel;

import java.util.Objects;

import javax.annotation.CheckReturnValue;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import workbench.common.packet.Packet;

public class Server {
    private final Client client;
    private final String id;
    private String name;
    private String ownerId;
    private ServerType type;
    private String url;
    private String about;
    private String avatar;
    private String banner;
    private Timezone timezone;
    private boolean isVerified;
    private String defaultChannelId;
    private final TimeDate createdAt;

    /**
     * Builds a handle carrying only the client and id. Name, owner and every other field stay null
     * or false, so the getters return null and toString prints "null (id)".
     */
    public Server(Client client, String serverId) {
        this.client = client;
        this.id = serverId;
        this.createdAt = null;
    }

    /**
     * Required keys are read directly. url, about, avatar, banner and defaultChannelId fall back
     * to null when missing, and timezone falls back to the name UTC before lookup.
     */
    public Server(Client client, Packet p) {
        this.client = client;
        this.id = p.getString("id");
        this.ownerId = p.getString("ownerId");
        this.type = ServerType.get(p.getString("type"));
        this.name = p.getString("name");
        this.url = p.getString("url", null);
        this.about = p.getString("about", null);
        this.avatar = p.getString("avatar", null);
        this.banner = p.getString("banner", null);
        this.timezone = Timezone.get(p.getString("timezone", "UTC"));
        this.isVerified = p.getBoolean("isVerified");
        this.defaultChannelId = p.getString("defaultChannelId", null);
        this.createdAt = new TimeDate(p.getString("createdAt"));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    /**
     * Uses ownerId as stored, which is null on an id-only Server.
     */
    public GetMemberAction retrieveOwner() {
        return new GetMemberAction(client, id, ownerId);
    }

    public ServerType getType() {
        return type;
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @Nullable
    public String getAbout() {
        return about;
    }

    @Nullable
    public String getAvatar() {
        return avatar;
    }

    @Nullable
    public String getBanner() {
        return banner;
    }

    @Nullable
    public Timezone getTimezone() {
        return timezone;
    }

    public boolean isVerified() {
        return isVerified;
    }

    @Nullable
    public String getDefaultChannelId() {
        return defaultChannelId;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public KickMemberAction leave() {
        return new KickMemberAction(client, id, "@me");
    }

    @CheckReturnValue
    public BanMemberAction ban(@NotNull Member member, @NotNull String reason) {
        return new BanMemberAction(client, id, member.getId(), reason);
    }

    @CheckReturnValue
    public BanMemberAction ban(@NotNull String memberId, @NotNull String reason) {
        return new BanMemberAction(client, id, memberId, reason);
    }

    @CheckReturnValue
    public GetBanAction getBan(Member member) {
        return new GetBanAction(client, id, member.getId());
    }

    @CheckReturnValue
    public GetBanAction getBan(String userId) {
        return new GetBanAction(client, id, userId);
    }

    @CheckReturnValue
    public GetBansAction getBans() {
        return new GetBansAction(client, id);
    }

    @CheckReturnValue
    public DeleteBanAction unban(String userId) {
        return new DeleteBanAction(client, id, userId);
    }

    @CheckReturnValue
    public KickMemberAction kick(String userId) {
        return new KickMemberAction(client, id, userId);
    }

    @CheckReturnValue
    public UpdateMemberNicknameAction updateNickname(String userId, String nickname) {
        return new UpdateMemberNicknameAction(client, id, userId, nickname);
    }

    @CheckReturnValue
    public DeleteMemberNicknameAction deleteNickname(String userId) {
        return new DeleteMemberNicknameAction(client, id, userId);
    }

    @Deprecated
    public Group getMainGroup() { throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public Group getGroup(String groupId) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Only the channel id is passed; this server's id is not part of the action.
     */
    @CheckReturnValue
    public GetChannelAction getChannel(String channelId) {
        return new GetChannelAction(client, channelId);
    }

    /**
     * Like getChannel, this builds its action from the channel id alone.
     */
    @CheckReturnValue
    public DeleteChannelAction deleteChannel(String channelId) {
        return new DeleteChannelAction(client, channelId);
    }

    @Deprecated
    public ChatChannel getChatChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public StreamChannel getStreamChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public VoiceChannel getVoiceChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public CalendarChannel getCalendarChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public SchedulingChannel getSchedulingChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public AnnouncementsChannel getAnnouncementsChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public ForumChannel getForumsChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public ListChannel getListChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public DocsChannel getDocsChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Deprecated
    public MediaChannel getMediaChannel(String name) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * awardMember and setMemberXP differ only in the action they build; both pass the xp amount as
     * an int with no range check here.
     */
    @CheckReturnValue
    public AwardMemberAction awardMember(String userId, int xp) {
        return new AwardMemberAction(client, id, userId, xp);
    }

    @CheckReturnValue
    public SetMemberXPAction setMemberXP(String userId, int xp) {
        return new SetMemberXPAction(client, id, userId, xp);
    }

    /**
     * The webhook is tied to the given channel, and this server's id is passed alongside it.
     */
    @CheckReturnValue
    public CreateWebhookAction createWebhook(String channelId, String name) {
        return new CreateWebhookAction(client, id, channelId, name);
    }

    @CheckReturnValue
    public GetWebhookAction getWebhook(String webhookId) {
        return new GetWebhookAction(client, id, webhookId);
    }

    @CheckReturnValue
    public GetWebhooksAction getWebhooks(String channelId) {
        return new GetWebhooksAction(client, id, channelId);
    }

    @CheckReturnValue
    public DeleteWebhookAction deleteWebhook(String webhookId) {
        return new DeleteWebhookAction(client, id, webhookId);
    }

    /**
     * Looks up one tier of this server by its SubscriptionTier value; getSubscriptionTiers lists
     * all of them.
     */
    @CheckReturnValue
    public GetServerSubscriptionTierAction getSubscriptionTier(SubscriptionTier tier) {
        return new GetServerSubscriptionTierAction(client, id, tier);
    }

    @CheckReturnValue
    public GetServerSubscriptionTiersAction getSubscriptionTiers() {
        return new GetServerSubscriptionTiersAction(client, id);
    }

    /**
     * Builds a badge embed address by appending the id to a fixed prefix; nothing is sent.
     */
    @CheckReturnValue
    public String getWidgetBadge() {
        return "https://www.cytetec.gg/canvas_index.html?route=/canvas/embed/badge/" + id;
    }

    @CheckReturnValue
    public String getWidgetTeamcard() {
        return "https://www.cytetec.gg/canvas_index.html?route=/canvas/embed/teamcard/" + id;
    }

    @CheckReturnValue
    public String getWidgetTeamcardLarge() {
        // Gives the same address as getWidgetTeamcard with a size=large query parameter appended.
        return "https://www.cytetec.gg/canvas_index.html?route=/canvas/embed/teamcard/" + id + "&size=large";
    }

    @CheckReturnValue
    public Client getClient() {
        return client;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares ids only, so a bare handle equals a fully loaded Server with the same id, and
        // hashCode agrees with this.
        return obj instanceof Server && Objects.equals(((Server) obj).id, this.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return name + " (" + id + ")";
    }
}
