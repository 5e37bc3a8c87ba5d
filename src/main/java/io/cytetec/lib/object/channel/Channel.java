/*
 * Holds a read-only snapshot of one channel and hands out request objects that act on it.
 * Instances come from the all-values constructor or from a packet, and the static factory of picks
 * a subclass by the packet's type before the shared packet constructor fills the fields. Every
 * shortcut method builds a new action from the shared client plus this channel's id, adding the
 * server id only for webhooks, and returns it to the caller.
 */
package io.cytetec.lib.object.channel;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.calendar.CreateCalendarEventAction;
import io.cytetec.lib.action.calendar.DeleteCalendarEventAction;
import io.cytetec.lib.action.calendar.GetCalendarEventAction;
import io.cytetec.lib.action.calendar.GetCalendarEventsAction;
import io.cytetec.lib.action.calendar.UpdateCalendarEventAction;
import io.cytetec.lib.action.channel.DeleteChannelAction;
import io.cytetec.lib.action.channel.UpdateChannelAction;
import io.cytetec.lib.action.doc.CreateDocAction;
import io.cytetec.lib.action.doc.DeleteDocAction;
import io.cytetec.lib.action.doc.GetDocAction;
import io.cytetec.lib.action.doc.GetDocsAction;
import io.cytetec.lib.action.doc.UpdateDocAction;
import io.cytetec.lib.action.forum.CreateForumTopicAction;
import io.cytetec.lib.action.forum.DeleteForumTopicAction;
import io.cytetec.lib.action.forum.GetForumTopicAction;
import io.cytetec.lib.action.forum.GetForumTopicsAction;
import io.cytetec.lib.action.forum.UpdateForumTopicAction;
import io.cytetec.lib.action.list.CreateListItemAction;
import io.cytetec.lib.action.list.DeleteListItemAction;
import io.cytetec.lib.action.list.GetListItemAction;
import io.cytetec.lib.action.list.GetListItemsAction;
import io.cytetec.lib.action.list.UpdateListItemAction;
import io.cytetec.lib.action.message.CreateChatMessageAction;
import io.cytetec.lib.action.message.DeleteChatMessageAction;
import io.cytetec.lib.action.message.GetChannelMessageAction;
import io.cytetec.lib.action.message.GetChannelMessagesAction;
import io.cytetec.lib.action.message.UpdateChatMessageAction;
import io.cytetec.lib.action.server.CreateWebhookAction;
import io.cytetec.lib.action.server.GetWebhooksAction;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.ChannelType;

import javax.annotation.CheckReturnValue;

import workbench.common.packet.Packet;

public class Channel {
    private final Client client;

    private final String serverId;
    private final String id;
    private final String name;
    private final ChannelType type;
    private final String topic;
    private final String createdBy;
    private final TimeDate createdAt;
    private final String parentId;
    /**
     * Boxed so the packet constructor can leave it null when the packet has no categoryId; the
     * all-values constructor takes an int and so never stores null.
     */
    private final Integer categoryId;
    private final String groupId;
    private final boolean isPublic;
    private final String archivedBy;
    /**
     * Null means not archived; isArchived tests this field, not archivedBy.
     */
    private final TimeDate archivedAt;

    /**
     * Stores every argument as given with no checks; categoryId is boxed from the int.
     */
    public Channel(final Client client, final String serverId, final String id, final String name, final ChannelType type, final String topic, final String createdBy, final TimeDate createdAt, final String parentId, final int categoryId, final String groupId, final boolean isPublic, final String archivedBy, final TimeDate archivedAt) {
        this.client = client;

        this.serverId = serverId;
        this.id = id;
        this.name = name;
        this.type = type;
        this.topic = topic;
        this.createdBy = createdBy;
        this.createdAt = createdAt;
        this.parentId = parentId;
        this.categoryId = categoryId;
        this.groupId = groupId;
        this.isPublic = isPublic;
        this.archivedBy = archivedBy;
        this.archivedAt = archivedAt;
    }

    public Channel(final Client client, final Packet p) {
        this.client = client;

        this.id = p.getString("id");
        this.name = p.getString("name");
        this.type = ChannelType.get(p.getString("type"));
        this.topic = p.getString("topic");
        // A packet without createdAt still gets a TimeDate from the no-argument constructor, so
        // packet-built channels never hold a null createdAt.
        this.createdAt = p.has("createdAt") ? new TimeDate(p.getString("createdAt")) : new TimeDate();
        this.createdBy = p.getString("createdBy");
        this.serverId = p.getString("serverId");
        this.parentId = p.getString("parentId", null);
        // The conditional's type is Integer, so a missing categoryId stays null instead of
        // becoming 0.
        this.categoryId = p.has("categoryId") ? p.getInt("categoryId") : null;
        this.groupId = p.getString("groupId");
        this.isPublic = p.getBoolean("isPublic");
        this.archivedBy = p.getString("archivedBy", null);
        // archivedAt is parsed only when present, and that presence alone drives isArchived.
        this.archivedAt = p.has("archivedAt") ? new TimeDate(p.getString("archivedAt")) : null;
    }

    /**
     * Builds the Channel subclass of the packet's type; announcements and unknown types give a
     * plain Channel.
     */
    public static Channel of(final Client client, final Packet p) {
        // The type string is parsed again here, and each chosen subclass then runs the Channel
        // packet constructor through super, so all field reading stays in one place.
        return switch (ChannelType.get(p.getString("type"))) {
            case chat -> new ChatChannel(client, p);
            case voice -> new VoiceChannel(client, p);
            case stream -> new StreamChannel(client, p);
            case calendar -> new CalendarChannel(client, p);
            case forums -> new ForumChannel(client, p);
            case media -> new MediaChannel(client, p);
            case docs -> new DocsChannel(client, p);
            case list -> new ListChannel(client, p);
            case scheduling -> new SchedulingChannel(client, p);
            // The fallback plain Channel keeps every shortcut method, the same as the subclasses.
            default -> new Channel(client, p);
        };
    }

    public String getServerId() { return serverId; }
    public String getId() { return id; }
    public String getName() { return name; }
    public ChannelType getType() { return type; }
    public String getTopic() { return topic; }
    public String getCreatedBy() { return createdBy; }
    public TimeDate getCreatedAt() { return createdAt; }
    public String getParentId() { return parentId; }
    public String getGroupId() { return groupId; }
    public Integer getCategoryId() { return categoryId; }
    public boolean isPublic() { return isPublic; }
    /**
     * Depends only on archivedAt, so a packet carrying archivedBy without archivedAt reports not
     * archived.
     */
    public boolean isArchived() { return archivedAt != null; }
    public String getArchivedBy() { return archivedBy; }
    public TimeDate getArchivedAt() { return archivedAt; }
    /**
     * Joins serverId, groupId and id under a fixed prefix; for server s1, group g1 and channel c1
     * the path ends s1/groups/g1/channels/c1.
     */
    public String getUrl() { return "https://www.cytetec.gg/" + serverId + "/groups/" + groupId + "/channels/" + id; }

    // Message/Chat Action Shortcuts

    @CheckReturnValue
    public CreateChatMessageAction sendMessage() {
        // Each shortcut below only constructs an action from the shared client and this channel's
        // id and returns it; CheckReturnValue flags callers that discard it, and CalendarChannel
        // shows complete() being called on such an action to get its result.
        return new CreateChatMessageAction(client, id);
    }

    @CheckReturnValue
    public GetChannelMessageAction getMessage(final String messageId) {
        // The message id is passed through unchecked, and the channel type is not checked either,
        // so any Channel subclass can build message actions.
        return new GetChannelMessageAction(client, id, messageId);
    }

    @CheckReturnValue
    public GetChannelMessagesAction getMessages() {
        return new GetChannelMessagesAction(client, id);
    }

    @CheckReturnValue
    public UpdateChatMessageAction editMessage(final String messageId) {
        return new UpdateChatMessageAction(client, id, messageId);
    }

    @CheckReturnValue
    public DeleteChatMessageAction deleteMessage(final String messageId) {
        return new DeleteChatMessageAction(client, id, messageId);
    }

    // Forum Action Shortcuts

    @CheckReturnValue
    public CreateForumTopicAction createTopic(final String title) {
        // Forum shortcuts are available on every channel type, not only ForumChannel, because they
        // live on the base class.
        return new CreateForumTopicAction(client, id, title);
    }

    @CheckReturnValue
    public GetForumTopicAction getTopic(final String topicId) {
        return new GetForumTopicAction(client, id, topicId);
    }

    @CheckReturnValue
    public GetForumTopicsAction getTopics() {
        return new GetForumTopicsAction(client, id);
    }

    @CheckReturnValue
    public UpdateForumTopicAction edit(final String topicId) {
        // Builds a forum topic update; the no-argument edit further down builds a channel update
        // instead, so the argument decides which request is made.
        return new UpdateForumTopicAction(client, id, topicId);
    }

    @CheckReturnValue
    public DeleteForumTopicAction deleteTopic(final String topicId) {
        return new DeleteForumTopicAction(client, id, topicId);
    }

    // Listing Action Shortcuts

    @CheckReturnValue
    public CreateListItemAction createListItem() {
        // List item shortcuts follow the same pattern; createListItem takes nothing beyond the
        // channel id it supplies itself.
        return new CreateListItemAction(client, id);
    }

    @CheckReturnValue
    public GetListItemAction getListItem(final String itemId) {
        return new GetListItemAction(client, id, itemId);
    }

    @CheckReturnValue
    public GetListItemsAction getListItems() {
        return new GetListItemsAction(client, id);
    }

    @CheckReturnValue
    public UpdateListItemAction updateListItem(final String itemId) {
        return new UpdateListItemAction(client, id, itemId);
    }

    @CheckReturnValue
    public DeleteListItemAction deleteListItem(final String itemId) {
        return new DeleteListItemAction(client, id, itemId);
    }

    // Calendar Action Shortcuts

    @CheckReturnValue
    public CreateCalendarEventAction createCalendarEvent(final String name) {
        // Unlike CalendarChannel.getEvent, getCalendarEvent does no cache lookup of its own and
        // returns the action rather than an event.
        return new CreateCalendarEventAction(client, id, name);
    }

    @CheckReturnValue
    public GetCalendarEventAction getCalendarEvent(final String eventId) {
        return new GetCalendarEventAction(client, id, eventId);
    }

    @CheckReturnValue
    public GetCalendarEventsAction getCalendarEvents() {
        return new GetCalendarEventsAction(client, id);
    }

    @CheckReturnValue
    public UpdateCalendarEventAction updateCalendarEvent(final String eventId) {
        return new UpdateCalendarEventAction(client, id, eventId);
    }

    @CheckReturnValue
    public DeleteCalendarEventAction deleteCalendarEvent(final String eventId) {
        return new DeleteCalendarEventAction(client, id, eventId);
    }

    // Documents Action Shortcuts

    @CheckReturnValue
    public CreateDocAction createDocument(final String title) {
        // Document shortcuts take a title at creation and a document id for the rest, all scoped
        // to this channel's id.
        return new CreateDocAction(client, id, title);
    }

    @CheckReturnValue
    public GetDocAction getDocument(final String documentId) {
        return new GetDocAction(client, id, documentId);
    }

    @CheckReturnValue
    public GetDocsAction getDocuments() {
        return new GetDocsAction(client, id);
    }

    @CheckReturnValue
    public UpdateDocAction editDocument(final String documentId) {
        return new UpdateDocAction(client, id, documentId);
    }

    @CheckReturnValue
    public DeleteDocAction deleteDocument(final String documentId) {
        return new DeleteDocAction(client, id, documentId);
    }

    // Webhook Action Shortcuts

    @CheckReturnValue
    public CreateWebhookAction createWebhook(final String name) {
        // Webhook actions are the only shortcuts that also receive serverId, passed before the
        // channel id.
        return new CreateWebhookAction(client, serverId, id, name);
    }

    @CheckReturnValue
    public GetWebhooksAction getWebhooks() {
        return new GetWebhooksAction(client, serverId, id);
    }

    // Channel Action Shortcuts

    @CheckReturnValue
    public UpdateChannelAction edit() {
        // Channel-level update and delete need only the channel id.
        return new UpdateChannelAction(client, id);
    }

    @CheckReturnValue
    public DeleteChannelAction delete() {
        return new DeleteChannelAction(client, id);
    }

    /**
     * Exposes the client shared with every action built here, which subclasses such as
     * CalendarChannel use for their own requests.
     */
    public Client getClient() { return client; }

    @Override
    public boolean equals(final Object obj) {
        // Matches on id alone through instanceof, so a ChatChannel and a plain Channel with the
        // same id are equal even though their classes differ.
        return obj instanceof Channel && ((Channel)obj).id.equals(this.id);
    }

    /**
     * Hashes the id alone, consistent with equals.
     */
    @Override
    public int hashCode() { return id.hashCode(); }

    /**
     * Example: a channel named general with id c1 prints general (c1).
     */
    @Override
    public String toString() { return name + " (" + id + ")"; }

}
