/*
 * Wraps one chat message packet as an immutable object and offers shortcuts that act on it. The
 * constructor reads every field once; reads that need more data go through Cache first where a
 * cache exists, then fall back to a fetch action's complete(). The reply, edit, delete, reaction
 * and pin methods only build action objects addressed by channelId and the message id. Those
 * actions do nothing until the caller runs them, which @CheckReturnValue marks.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.action.channel.GetChannelAction;
import io.cytetec.lib.action.member.GetMemberAction;
import io.cytetec.lib.action.message.CreateChatMessageAction;
import io.cytetec.lib.action.message.DeleteChatMessageAction;
import io.cytetec.lib.action.message.PinMessageAction;
import io.cytetec.lib.action.message.UnpinMessageAction;
import io.cytetec.lib.action.message.UpdateChatMessageAction;
import io.cytetec.lib.action.reaction.AddMessageReaction;
import io.cytetec.lib.action.reaction.RemoveMessageReaction;
import io.cytetec.lib.action.server.GetServerAction;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.object.channel.Channel;

import java.util.List;

import javax.annotation.CheckReturnValue;

import workbench.common.packet.Packet;

public class ChatMessage {
    private final Client client;
    private final String id;
    private final String serverId;
    private final String channelId;
    private final String createdBy;
    private final String content;
    private final List<String> hiddenLinkPreviewUrls;
    private final List<Embed> embeds;
    private final List<String> replyMessageIds;
    private final TimeDate createdAt;
    private final boolean isPinned;
    private final Mention mention;
    private final TimeDate updatedAt;
    private final boolean isPrivate;
    private final boolean isSilent;
    private final boolean isWebhook;
    private final boolean isSystem;

    public ChatMessage(Client client, Packet p) {
        this.client = client;
        this.id = p.getString("id");
        // Any type value other than "default" counts as a system message, so new message types are
        // treated as system ones too.
        this.isSystem = !p.getString("type").equals("default");
        // serverId falls back to null when the packet has no serverId key; getServer and getMember
        // pass this value on unchanged.
        this.serverId = p.getString("serverId", null);
        this.channelId = p.getString("channelId");
        this.content = p.getString("content");
        this.hiddenLinkPreviewUrls = p.getList("hiddenLinkPreviewUrls");
        // A missing embeds key gives an empty immutable list, never null; each nested packet goes
        // through Embed's parsing constructor.
        this.embeds = p.has("embeds") ? p.getList(Packet.class, "embeds").stream().map(Embed::new).toList() : List.of();
        this.replyMessageIds = p.getList("replyMessageIds");
        this.isPrivate = p.getBoolean("isPrivate");
        this.isSilent = p.getBoolean("isSilent");
        this.isPinned = p.getBoolean("isPinned");
        this.mention = new Mention(p.getPacket("mentions"));
        this.createdAt = new TimeDate(p.getString("createdAt"));
        // When createdByWebhookId is present it replaces createdBy, so this field holds either a
        // user id or a webhook id and isWebhook tells which.
        this.createdBy = p.has("createdByWebhookId") ? p.getString("createdByWebhookId") : p.getString("createdBy");
        this.isWebhook = p.has("createdByWebhookId");
        this.updatedAt = p.has("updatedAt") ? new TimeDate(p.getString("updatedAt")) : null;
    }

    public String getServerId() {
        return serverId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getId() {
        return id;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getContent() {
        return content;
    }

    public List<String> getHiddenLinkPreviewUrls() {
        return hiddenLinkPreviewUrls;
    }

    public List<Embed> getEmbeds(){
        return embeds;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public Mention getMention() {
        return mention;
    }

    /**
     * Each call copies the list into a new array, so changes to the array do not reach this
     * message.
     */
    public String[] getReplyIds() {
        return replyMessageIds.toArray(new String[0]);
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public TimeDate getUpdatedAt() {
        return updatedAt;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public boolean isSystem() {
        return isSystem;
    }
    public boolean isWebhook() {
        return isWebhook;
    }

    /**
     * Checks the server cache first and only calls GetServerAction.complete() when the cache
     * lookup returns null.
     */
    public Server getServer(){
        Server server = Cache.ServerStorage.getServer(client, serverId);
        return server != null ? server : new GetServerAction(client, serverId).complete();
    }
    public Channel getChannel(){
        // Unlike getServer and getMember, this skips the cache and always calls complete() on a
        // new GetChannelAction.
        return new GetChannelAction(client, channelId).complete();
    }
    public Member getMember(){
        // The cache lookup and the fallback action are both keyed by serverId and createdBy. For a
        // webhook message createdBy holds the webhook id, so that id is what gets looked up.
        Member member = Cache.MemberStorage.getMember(client, serverId, createdBy);
        return member != null ? member : new GetMemberAction(client, serverId, createdBy).complete();
    }


    @CheckReturnValue
    public CreateChatMessageAction reply(){
        // Starts a new message in the same channel with this message already added as its reply
        // target.
        return new CreateChatMessageAction(client, channelId).addReplyMessage(this);
    }
    @CheckReturnValue
    public UpdateChatMessageAction edit(){
        return new UpdateChatMessageAction(client, channelId, id);
    }
    @CheckReturnValue
    public DeleteChatMessageAction delete(){
        return new DeleteChatMessageAction(client, channelId, id);
    }

    @CheckReturnValue
    public AddMessageReaction addReactionEmote(String emoteId){
        return new AddMessageReaction(client, channelId, id, emoteId);
    }
    @CheckReturnValue
    public RemoveMessageReaction removeReactionEmote(String emoteId){
        return new RemoveMessageReaction(client, channelId, id, emoteId);
    }

    @CheckReturnValue
    public PinMessageAction pin(){
        return new PinMessageAction(client, channelId, id);
    }
    @CheckReturnValue
    public UnpinMessageAction unpin(){
        return new UnpinMessageAction(client, channelId, id);
    }

    public Client getClient(){
        return client;
    }
}
