/*
 * Keeps the bot's event websocket open and turns each incoming event into cache updates and
 * listener calls. The constructor opens a Socket and blocks until the server's welcome arrives; if
 * the stored playback id has expired, it connects again without one. For each event message, input
 * records the playback id and hands the payload to a thread pool. There a task picks a preloading
 * policy, lets the bot listener see the event, updates the static Cache and then calls the user
 * listener or a registered command. The playback id is shared by the socket thread, the reconnect
 * thread and shutdown, which returns it so that a later connection can resume from that point.
 */
package io.cytetec.lib;

import io.cytetec.lib.action.server.GetServerAction;
import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.configuration.policy.Policy;
import io.cytetec.lib.configuration.policy.PreLoadingPolicy;
import io.cytetec.lib.enums.CacheAction;
import io.cytetec.lib.enums.Events;
import io.cytetec.lib.events.BotEventListener;
import io.cytetec.lib.events.Command;
import io.cytetec.lib.events.EventListener;
import io.cytetec.lib.events.PreEvent;
import io.cytetec.lib.events.announcement.AnnouncementCommentCreatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCommentDeletedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCommentReactionCreatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCommentReactionDeletedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCommentUpdatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCreatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementDeletedEvent;
import io.cytetec.lib.events.announcement.AnnouncementReactionCreatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementReactionDeletedEvent;
import io.cytetec.lib.events.announcement.AnnouncementUpdatedEvent;
import io.cytetec.lib.events.calendar.CalendarEventCreatedEvent;
import io.cytetec.lib.events.calendar.CalendarEventDeletedEvent;
import io.cytetec.lib.events.calendar.CalendarEventRSVPDeletedEvent;
import io.cytetec.lib.events.calendar.CalendarEventRSVPUpdatedEvent;
import io.cytetec.lib.events.calendar.CalendarEventUpdatedEvent;
import io.cytetec.lib.events.channel.ChannelCreatedEvent;
import io.cytetec.lib.events.channel.ChannelDeletedEvent;
import io.cytetec.lib.events.channel.ChannelUpdatedEvent;
import io.cytetec.lib.events.doc.DocCreatedEvent;
import io.cytetec.lib.events.doc.DocDeletedEvent;
import io.cytetec.lib.events.doc.DocUpdatedEvent;
import io.cytetec.lib.events.forum.ForumTopicCommentCreatedEvent;
import io.cytetec.lib.events.forum.ForumTopicCommentDeletedEvent;
import io.cytetec.lib.events.forum.ForumTopicCommentUpdatedEvent;
import io.cytetec.lib.events.forum.ForumTopicCreatedEvent;
import io.cytetec.lib.events.forum.ForumTopicDeletedEvent;
import io.cytetec.lib.events.forum.ForumTopicLockEvent;
import io.cytetec.lib.events.forum.ForumTopicPinEvent;
import io.cytetec.lib.events.forum.ForumTopicUnlockEvent;
import io.cytetec.lib.events.forum.ForumTopicUnpinEvent;
import io.cytetec.lib.events.forum.ForumTopicUpdatedEvent;
import io.cytetec.lib.events.listitem.ListItemCompletedEvent;
import io.cytetec.lib.events.listitem.ListItemCreatedEvent;
import io.cytetec.lib.events.listitem.ListItemDeletedEvent;
import io.cytetec.lib.events.listitem.ListItemUncompletedEvent;
import io.cytetec.lib.events.listitem.ListItemUpdatedEvent;
import io.cytetec.lib.events.member.MemberBannedEvent;
import io.cytetec.lib.events.member.MemberJoinedEvent;
import io.cytetec.lib.events.member.MemberQuitEvent;
import io.cytetec.lib.events.member.MemberUnbannedEvent;
import io.cytetec.lib.events.member.MemberUpdatedEvent;
import io.cytetec.lib.events.member.RolesUpdatedEvent;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import io.cytetec.lib.events.message.MessageDeletedEvent;
import io.cytetec.lib.events.message.MessageReactionAddEvent;
import io.cytetec.lib.events.message.MessageReactionRemoveEvent;
import io.cytetec.lib.events.message.MessageUpdatedEvent;
import io.cytetec.lib.events.server.BotServerMembershipCreatedEvent;
import io.cytetec.lib.events.server.BotServerMembershipDeletedEvent;
import io.cytetec.lib.events.server.GroupCreatedEvent;
import io.cytetec.lib.events.server.GroupDeletedEvent;
import io.cytetec.lib.events.server.GroupUpdatedEvent;
import io.cytetec.lib.events.server.RoleCreatedEvent;
import io.cytetec.lib.events.server.RoleDeletedEvent;
import io.cytetec.lib.events.server.RoleUpdatedEvent;
import io.cytetec.lib.events.server.WebhookCreatedEvent;
import io.cytetec.lib.events.server.WebhookUpdatedEvent;
import io.cytetec.lib.logger.LoggingLevel;
import io.cytetec.lib.object.Announcement;
import io.cytetec.lib.object.CalendarEvent;
import io.cytetec.lib.object.CommandSyntax;
import io.cytetec.lib.object.SelfUser;

import java.net.ConnectException;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.StampedLock;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;

import workbench.common.packet.Packet;

/**
 * Owns at most one live Socket at a time and is its callback target: the socket reports event
 * messages through input, and a close after a successful start leads to restart.
 */
public class EventSocket {
    private final String token;
    private final Client client;
    private final BotEventListener botEventListener;
    private final EventListener eventListener;
    private final PreLoadingPolicy preLoadingPolicy;
    /**
     * Runs event handling off the websocket thread with asyncThreads core threads, so one slow
     * listener does not stall reading from the socket; with more than one thread, events may be
     * handled concurrently.
     */
    private final ScheduledThreadPoolExecutor executor;
    /**
     * Replaced by restart on each successful reconnect and set to null by shutdown.
     */
    private Socket socket;
    /**
     * Written by the socket thread, from the welcome's lastMessageId, from each event's s field,
     * or cleared on op 8. Sent back as a header on reconnect so the server can replay missed
     * events, and returned by shutdown.
     */
    private String lastMessageId;

    private final String command_prefix;
    /**
     * Lookups in input always lowercase the word first, so a key only ever matches if it is
     * lowercase.
     */
    private final HashMap<String, Command> commands;

    /**
     * Throws ConnectException if no socket reaches the welcome. An expired playback id is the only
     * failure that gets a second attempt, and that attempt is made with no id, so events since the
     * last session are not replayed.
     */
    public EventSocket(Client client, String token, String lastMessageId, BotEventListener botEventListener, EventListener eventListener, PreLoadingPolicy preLoadingPolicy, int asyncThreads, String command_prefix, HashMap<String, Command> commands) throws ConnectException {
        this.client = client;
        this.token = token;
        this.lastMessageId = lastMessageId;
        this.botEventListener = botEventListener;
        this.eventListener = eventListener;
        this.preLoadingPolicy = preLoadingPolicy;
        this.executor = new ScheduledThreadPoolExecutor(asyncThreads);

        this.command_prefix = command_prefix;
        this.commands = commands;

        // Socket's constructor blocks until the welcome, a failure or its one-minute wait ends, so
        // socket is usable as soon as this returns.
        try {
            socket = new Socket(this, token, lastMessageId);
        } catch (Exception e) {
            // The message is compared with the exact text that onMessage stores as error on op 8,
            // so both strings must stay the same.
            if (e.getMessage().equals("Message ID for playback has expired")) {
                this.lastMessageId = null;
                try {
                    socket = new Socket(this, token, null);
                } catch (Exception e1) {
                    throw new ConnectException(e1.getMessage());
                }
            } else {
                throw new ConnectException(e.getMessage());
            }
        }
    }

    /**
     * Reconnects on a separate thread so that onClose, which runs on the websocket's own thread,
     * can return. Each attempt can block for up to a minute inside Socket's constructor.
     */
    private void restart() {
        new Thread(() -> {
            // Keeps retrying until the client is shut down; a successful connection breaks out of
            // the loop, and the new Socket replaces the old one.
            while (!client.isShutdown) {
                try {
                    socket = new Socket(this, token, lastMessageId);
                    break;
                } catch (Exception e) {
                    // An expired playback id is retried at once without the 20-second wait, now
                    // with no id, so the next attempt asks for no replay.
                    if (e.getMessage().equals("Message ID for playback has expired")) {
                        lastMessageId = null;
                        continue;
                    }
                    try {
                        // Any other failure waits 20 seconds before the next try. An interrupt
                        // only cuts that wait short; it does not end the loop.
                        TimeUnit.SECONDS.sleep(20);
                    } catch (InterruptedException e1) {
                        //do nothing
                    }
                }
            }
        }).start();
    }

    /**
     * The bot listener is told before the socket is closed. closeBlocking waits for the close
     * handshake, and an interrupt during that wait is rethrown as RuntimeException before the
     * executor is stopped.
     */
    protected String shutdown(String reason) {
        if (botEventListener != null) botEventListener.onShutdown(client.getSelfUser(), reason);
        try {
            socket.closeBlocking();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        socket = null;
        executor.shutdown();
        // Gives "" rather than null when no playback id was ever received, for example before any
        // welcome carried one.
        return lastMessageId == null ? "" : lastMessageId;
    }

    /**
     * A WebSocketClient that turns the server's opcodes into state on the manager, and whose
     * constructor only returns once the connection is ready or has failed.
     */
    private static class Socket extends WebSocketClient {
        private final EventSocket manager;
        /**
         * Acts as a one-shot latch: the constructor write-locks it and then waits to lock it
         * again, which can only succeed after onMessage op 1 or onClose releases the first lock.
         */
        private final StampedLock initLock = new StampedLock();
        /**
         * Set from onError or op 8; the constructor turns it into its ConnectException text, and
         * onClose uses it as the logged close reason.
         */
        private String error = null;
        /**
         * False until the constructor finishes. onClose uses it to tell a failed start, which only
         * wakes the waiting constructor, from a lost live connection, which reconnects.
         */
        private final boolean init;

        /**
         * Flow: add headers, take the lock, connect in the background, then wait up to one minute
         * for the lock to be released. After that, a recorded error wins over the not-open check,
         * and both throw ConnectException.
         */
        public Socket(EventSocket manager, String token, String lastMessageId) throws ConnectException {
            // The system property cytetec.websocket, when set, replaces the default endpoint;
            // Draft_6455 is the library's standard RFC 6455 protocol draft.
            super(URI.create(System.getProperty("cytetec.websocket", "wss://www.cytetec.gg/websocket/v1")), new Draft_6455());
            this.manager = manager;
            // Starts with 20 seconds as the lost-connection timeout until the welcome supplies the
            // real heartbeat interval.
            setConnectionLostTimeout(20);
            addHeader("Authorization", "Bearer " + token);
            addHeader("User-Agent", "Cytetec.Java " + ClientBuilder.version);
            // Asking for a replay is optional: with no id, the header is left out and the session
            // starts fresh.
            if (lastMessageId != null) addHeader("cytetec-last-message-id", lastMessageId);
            // Taken before connecting, so a welcome that comes at once still finds the lock to free.
            initLock.writeLock();
            // connect() returns at once and the handshake runs on the library's thread, so the
            // welcome or close callbacks may fire before the wait below begins.
            connect();
            try {
                // tryWriteLock returns a zero stamp on timeout instead of throwing, so a silent
                // server gets through here and is caught by the isOpen check further down.
                initLock.tryWriteLock(1, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                throw new ConnectException("Timeout");
            }
            // An op 8 or onError message takes priority, so the caller sees the playback-expired
            // text that the retry code checks for.
            if (error != null) throw new ConnectException(error);
            // Reached when the lock was freed or timed out without an error being recorded but the
            // connection is closed, as on a bare close before the welcome.
            if (!isOpen()) throw new ConnectException("Timeout");
            // Set last, so a close during any earlier step of construction is treated as a failed
            // start and not as a reason to reconnect.
            init = true;
        }


        @Override
        public void onOpen(ServerHandshake handshakedata) {

        }

        /**
         * Only opcode 0 carries events and goes on to input. Opcodes 1, 2 and 8 are handled here,
         * and anything else is logged raw.
         */
        @Override
        public void onMessage(String message) {
            Packet packet = new Packet(message);
            manager.client.getLogger().socket(packet);
            // Op 1 is the welcome: it holds the replay position, the bot's own user and the
            // heartbeat interval, and it releases the constructor's wait.
            if (packet.getInt("op") == 1) {
                // A welcome without lastMessageId clears the stored one, since the default here is
                // null.
                manager.lastMessageId = packet.getPacket("d").getString("lastMessageId", null);
                Packet user = packet.getPacket("d", "user");
                manager.client.setSelf(new SelfUser(user.getString("id"), user.getString("botId"), user.getString("name"), user.getString("createdAt"), user.getString("createdBy")));
                // Converts milliseconds to whole seconds using integer division, for example 22500
                // ms becomes 22 seconds of timeout.
                setConnectionLostTimeout(packet.getPacket("d").getInt("heartbeatIntervalMs") / 1_000);
                // Comes after setSelf, so the constructor, and anything the caller does next, sees
                // the self user already set.
                initLock.tryUnlockWrite();
            } else if (packet.getInt("op") == 2) {
                // heartbeated recieved
            } else if (packet.getInt("op") == 8) {
                // Clearing the id here and in the caller's catch means the next attempt does not
                // send the expired id again.
                manager.lastMessageId = null;
                error = "Message ID for playback has expired";
            } else if (packet.getInt("op") != 0) {
                // Unknown opcodes are logged together with the whole packet but otherwise ignored.
                manager.client.getLogger().systemRaw("Unknown operation code: " + packet.getInt("op") + "\n" + packet);
            } else {
                // The raw string is passed on, and input parses it again into its own Packet.
                manager.input(message);
            }
        }

        /**
         * The close is logged with a reason chosen in this order: the received text, then any
         * recorded error, then the fixed text for ABNORMAL_CLOSE, with the last match winning.
         */
        @Override
        public void onClose(int code, String reason, boolean remote) {
            if (error != null) reason = error;
            // ABNORMAL_CLOSE is the code the library uses when no close frame arrived; this text
            // replaces even a recorded error.
            if (code == CloseFrame.ABNORMAL_CLOSE) reason = "Not respond with a pong in time";
            manager.client.getLogger().socket(new Packet().put("close", reason));
            // A live connection reconnects through the manager; during construction the lock is
            // freed instead, so the waiting constructor can throw right away rather than wait the
            // full minute.
            if (init) manager.restart();
            else initLock.tryUnlockWrite();
        }

        /**
         * Only records the message. The later onClose or the waiting constructor reports it, so an
         * error with no close is not seen until one of those runs.
         */
        @Override
        public void onError(Exception ex) {
            error = ex.getMessage();
        }
    }

    /**
     * Runs on the websocket thread: it updates the playback id and filters out envelopes first,
     * then queues everything else as one task per event.
     */
    private void input(String input) {
        Packet o = new Packet(input);
        // Every event with an s field moves the replay position forward, even event types that are
        // skipped below.
        if (o.has("s")) lastMessageId = o.getString("s");
        // Messages without a type field only move the replay position.
        if (!o.has("t")) return;
        // events of these types are ignored
        if (List.of("[85, 115, 101, 114, 83, 116, 97, 116, 117, 115, 67, 114, 101, 97, 116, 101, 100]",
                "[85, 115, 101, 114, 83, 116, 97, 116, 117, 115, 68, 101, 108, 101, 116, 101, 100]",
                "[83, 101, 114, 118, 101, 114, 77, 101, 109, 98, 101, 114, 83, 111, 99, 105, 97, 108, 76, 105, 110, 107, 67, 114, 101, 97, 116, 101, 100]",
                "[83, 101, 114, 118, 101, 114, 77, 101, 109, 98, 101, 114, 83, 111, 99, 105, 97, 108, 76, 105, 110, 107, 85, 112, 100, 97, 116, 101, 100]",
                "[83, 101, 114, 118, 101, 114, 77, 101, 109, 98, 101, 114, 83, 111, 99, 105, 97, 108, 76, 105, 110, 107, 68, 101, 108, 101, 116, 101, 100]"
        ).contains(Arrays.toString(o.getString("t").getBytes()))) return;
        // data and event are captured by the task below; the raw Packet o is also kept for the
        // type name passed to onUnknown.
        Packet data = o.getPacket("d");
        // A type name that is not known maps to Unknown, which ends up at onUnknown; it is not
        // dropped.
        Events event = Events.get(o.getString("t"));
        // Each stage in this task has its own try. A failure while choosing the policy or in
        // preEvent drops the event; a cache failure is logged and the listeners still run.
        executor.execute(() -> {
            // Decides whether the message looks like a command, only to choose the command loading
            // policy and to inform preEvent. Actual command dispatch runs its own checks further
            // down.
            boolean isCmd = false;
            // The command test only applies to new chat messages.
            if (event == Events.ChatMessageCreated) {
                MessageCreatedEvent e = new MessageCreatedEvent(client, data);
                String cmd = data.getPacket("message").getString("content");
                // A limit of 128 gives at most 128 words, with the rest of the text left in the
                // last word; part.get(1) is the word after a mention.
                List<String> part = List.of(cmd.split(" ", 128));
                // A non-empty prefix counts as a command as soon as the content starts with it,
                // whether or not that word is a registered command.
                if (!command_prefix.isEmpty() && data.getPacket("message").getString("content").startsWith(command_prefix)) isCmd = true;
                else if (part.size() >= 2 && e.getMessage().getMention().isUserMentioned(client.getSelfUser().getId()) && cmd.startsWith("@" + client.getSelfUser().getName() + " ")) isCmd = true;
            }

            try {
                // A general policy for the event is asked for first. It is then overridden for
                // commands, or replaced by the per-event policy only when it returns null.
                Policy policy = preLoadingPolicy.policy(event, data);
                // For commands, the command policy is used even when the general policy returned
                // one.
                if (isCmd) {
                    policy = preLoadingPolicy.commandLoadingPolicy(new CommandSyntax(new MessageCreatedEvent(client, data)));
                } else if (policy == null) {
                    policy = switch (event) {
                        case ChatMessageCreated -> preLoadingPolicy.messageCreatedPolicy(new MessageCreatedEvent(client, data));
                        case ChatMessageUpdated -> preLoadingPolicy.messageUpdatePolicy(new MessageUpdatedEvent(client, data));
                        case ChatMessageDeleted -> preLoadingPolicy.messageDeletePolicy(new MessageDeletedEvent(client, data));
                        case ChannelMessageReactionCreated -> preLoadingPolicy.messageReactionAddPolicy(new MessageReactionAddEvent(client, data));
                        case ChannelMessageReactionDeleted -> preLoadingPolicy.messageReactionRemovePolicy(new MessageReactionRemoveEvent(client, data));
                        case ServerMemberJoined -> preLoadingPolicy.memberJoinPolicy(new MemberJoinedEvent(client, data));
                        case ServerMemberRemoved -> preLoadingPolicy.memberQuitPolicy(new MemberQuitEvent(client, data));
                        case ServerMemberUpdated -> preLoadingPolicy.memberUpdatedPolicy(new MemberUpdatedEvent(client, data));
                        case ServerMemberBanned -> preLoadingPolicy.memberBannedPolicy(new MemberBannedEvent(client, data));
                        case ServerMemberUnbanned -> preLoadingPolicy.memberUnbannedPolicy(new MemberUnbannedEvent(client, data));
                        case BotServerMembershipCreated -> preLoadingPolicy.botServerMembershipCreatedPolicy(new BotServerMembershipCreatedEvent(client, data));
                        case BotServerMembershipDeleted -> preLoadingPolicy.botServerMembershipDeletedPolicy(new BotServerMembershipDeletedEvent(client, data));
                        case ServerRolesUpdated -> preLoadingPolicy.rolesUpdatedPolicy(new RolesUpdatedEvent(client, data));
                        case ServerChannelCreated -> preLoadingPolicy.channelCreatedPolicy(new ChannelCreatedEvent(client, data));
                        case ServerChannelUpdated -> preLoadingPolicy.channelUpdatedPolicy(new ChannelUpdatedEvent(client, data));
                        case ServerChannelDeleted -> preLoadingPolicy.channelDeletedPolicy(new ChannelDeletedEvent(client, data));
                        case ListItemCreated -> preLoadingPolicy.listItemCreatedPolicy(new ListItemCreatedEvent(client, data));
                        case ListItemCompleted -> preLoadingPolicy.listItemCompletedPolicy(new ListItemCompletedEvent(client, data));
                        case ListItemUncompleted -> preLoadingPolicy.listItemUncompletedPolicy(new ListItemUncompletedEvent(client, data));
                        case ListItemUpdated -> preLoadingPolicy.listItemUpdatedPolicy(new ListItemUpdatedEvent(client, data));
                        case ListItemDeleted -> preLoadingPolicy.listItemDeletedPolicy(new ListItemDeletedEvent(client, data));
                        case DocCreated -> preLoadingPolicy.docCreatedPolicy(new DocCreatedEvent(client, data));
                        case DocUpdated -> preLoadingPolicy.docUpdatedPolicy(new DocUpdatedEvent(client, data));
                        case DocDeleted -> preLoadingPolicy.docDeletedPolicy(new DocDeletedEvent(client, data));
                        case CalendarEventCreated -> preLoadingPolicy.calendarEventCreatedPolicy(new CalendarEventCreatedEvent(client, data));
                        case CalendarEventUpdated -> preLoadingPolicy.calendarEventUpdatedPolicy(new CalendarEventUpdatedEvent(client, data));
                        case CalendarEventDeleted -> preLoadingPolicy.calendarEventDeletedPolicy(new CalendarEventDeletedEvent(client, data));
                        case CalendarEventRsvpUpdated, CalendarEventRsvpManyUpdated -> preLoadingPolicy.calendarEventRSVPUpdatedPolicy(new CalendarEventRSVPUpdatedEvent(client, data));
                        case CalendarEventRsvpDeleted -> preLoadingPolicy.calendarEventRSVPDeletedPolicy(new CalendarEventRSVPDeletedEvent(client, data));
                        case ForumTopicCreated -> preLoadingPolicy.forumTopicCreatedPolicy(new ForumTopicCreatedEvent(client, data));
                        case ForumTopicUpdated -> preLoadingPolicy.forumTopicUpdatedPolicy(new ForumTopicUpdatedEvent(client, data));
                        case ForumTopicDeleted -> preLoadingPolicy.forumTopicDeletedPolicy(new ForumTopicDeletedEvent(client, data));
                        case ForumTopicCommentCreated -> preLoadingPolicy.forumTopicCommentCreatedPolicy(new ForumTopicCommentCreatedEvent(client, data));
                        case ForumTopicCommentUpdated -> preLoadingPolicy.forumTopicCommentUpdatedPolicy(new ForumTopicCommentUpdatedEvent(client, data));
                        case ForumTopicCommentDeleted -> preLoadingPolicy.forumTopicCommentDeletedPolicy(new ForumTopicCommentDeletedEvent(client, data));
                        case ForumTopicPinned -> preLoadingPolicy.forumTopicPinPolicy(new ForumTopicPinEvent(client, data));
                        case ForumTopicUnpinned -> preLoadingPolicy.forumTopicUnpinPolicy(new ForumTopicUnpinEvent(client, data));
                        case ForumTopicLocked -> preLoadingPolicy.forumTopicLockPolicy(new ForumTopicLockEvent(client, data));
                        case ForumTopicUnlocked -> preLoadingPolicy.forumTopicUnlockPolicy(new ForumTopicUnlockEvent(client, data));
                        case ServerWebhookCreated -> preLoadingPolicy.webhookCreatedPolicy(new WebhookCreatedEvent(client, data));
                        case ServerWebhookUpdated -> preLoadingPolicy.webhookUpdatedPolicy(new WebhookUpdatedEvent(client, data));
                        default -> null;
                    };
                }
                // The chosen policy loads the event's server into the cache before the listeners run.
                if (policy != null && policy.getTypes().contains(Policy.Type.Server) && data.has("serverId") && Cache.ServerStorage.getServer(client, data.getString("serverId")) == null)
                    new GetServerAction(client, data.getString("serverId")).setCache(CacheAction.Yes).complete();
            } catch (Exception e) {
                // Reported to the bug tracker only. The event never reaches preEvent, the cache or
                // the listeners.
                client.getLogger().getBugTracker().event(e);
                return;
            }

            try {
                // The bot listener is optional and sees every event before the cache changes. An
                // exception from it also drops the event.
                if (botEventListener != null) botEventListener.preEvent(new PreEvent(client, data, null, isCmd), event);
            } catch (Exception e) {
                client.getLogger().getBugTracker().event(e);
                return;
            }

            try {
                // Cache updates come before the user listener, so listeners read the state after
                // the event. Types with no case here change nothing.
                switch (event) {
                    case ServerMemberJoined ->
                            Cache.cache(CacheType.Member, data.getPacket("member").put("serverId", data.getString("serverId")));
                    // The cache looks members up by both server and user, which is why the join
                    // above adds serverId from the envelope to the stored member packet.
                    case ServerMemberRemoved ->
                            Cache.MemberStorage.delete(data.getString("serverId"), data.getString("userId"));
                    // An update carries the changed fields only, so they are laid over the cached
                    // row and the member's other fields stay.
                    case ServerMemberUpdated -> {
                        // A member that is not in the cache is not stored from an update, because
                        // the update alone is not a full row.
                        Packet member = Cache.MemberStorage.getMemberAsPacket(data.getString("serverId"), data.getPacket("userInfo").getString("id"));
                        // A missing nickname is stored as null, so leaving out the field clears
                        // the cached nickname.
                        if (member != null) Cache.cache(CacheType.Member, member.put("nickname", data.getPacket("userInfo").getString("nickname", null)));
                    }
                    // Each entry replaces the roleIds of one member, and entries for members not
                    // in the cache are skipped.
                    case ServerRolesUpdated -> data.getList(Packet.class, "memberRoleIds").forEach(x -> {
                        Packet member = Cache.MemberStorage.getMemberAsPacket(data.getString("serverId"), x.getString("userId"));
                        if (member != null) Cache.cache(CacheType.Member, member.put("roleIds", x.getList("roleIds")));
                    });
                    case RoleCreated, RoleUpdated ->
                            Cache.cache(CacheType.Role, data.getPacket("role"));
                    case RoleDeleted ->
                            Cache.RoleStorage.delete(data.getPacket("role").getString("serverId"), data.getPacket("role").getString("id"));
                    case GroupCreated, GroupUpdated ->
                            Cache.cache(CacheType.Group, data.getPacket("group"));
                    case GroupDeleted ->
                            Cache.GroupStorage.delete(data.getPacket("group").getString("id"));
                    // The ban row also gets serverId from the envelope, so that unban can delete
                    // it by server and user id.
                    case ServerMemberBanned ->
                            Cache.cache(CacheType.Ban, data.getPacket("serverMemberBan").put("serverId", data.getString("serverId")));
                    case ServerMemberUnbanned ->
                            Cache.BanStorage.delete(data.getString("serverId"), data.getPacket("serverMemberBan").getPacket("user").getString("id"));
                    case BotServerMembershipCreated ->
                            Cache.cache(CacheType.Server, data.getPacket("server"));
                    // Only the server row is removed here; the rest of the server's cached data is
                    // cleared later, when the listener event is built.
                    case BotServerMembershipDeleted ->
                            Cache.ServerStorage.delete(data.getPacket("server").getString("id"));
                    case ListItemCreated, ListItemCompleted, ListItemUncompleted, ListItemUpdated ->
                            Cache.cache(CacheType.ListItem, data.getPacket("listItem"));
                    case ListItemDeleted ->
                            Cache.ListItemStorage.delete(data.getPacket("listItem").getString("id"));
                    case DocCreated, DocUpdated ->
                            Cache.cache(CacheType.Doc, data.getPacket("doc"));
                    case DocDeleted ->
                            Cache.DocStorage.delete(data.getPacket("doc").getString("id"));
                    case CalendarEventCreated, CalendarEventUpdated ->
                            Cache.cache(CacheType.CalendarEvent, data.getPacket("calendarEvent"));
                    // The platform sends no event for the comments and RSVPs of a deleted item.
                    case CalendarEventDeleted -> {
                        Cache.CalendarEventStorage.delete(data.getPacket("calendarEvent").getString("id"));
                        Cache.CalendarEventCommentStorage.deleteByEvent(data.getPacket("calendarEvent").getString("id"));
                        Cache.CalendarEventRSVPStorage.deleteByEvent(data.getPacket("calendarEvent").getString("id"));
                    }
                    case CalendarEventRsvpUpdated ->
                            Cache.cache(CacheType.CalendarEventRSVP, data.getPacket("calendarEventRsvp"));
                    // A bulk RSVP update stores each RSVP in the list as its own cache row.
                    case CalendarEventRsvpManyUpdated -> data.getList(Packet.class, "calendarEventRsvps").forEach(x -> Cache.cache(CacheType.CalendarEventRSVP, x));
                    case CalendarEventRsvpDeleted ->
                            Cache.CalendarEventRSVPStorage.delete(data.getPacket("calendarEventRsvp").getString("calendarEventId"), data.getPacket("calendarEventRsvp").getString("userId"));
                    case ForumTopicCreated, ForumTopicUpdated, ForumTopicPinned, ForumTopicUnpinned, ForumTopicLocked, ForumTopicUnlocked ->
                            Cache.cache(CacheType.ForumTopic, data.getPacket("forumTopic"));
                    case ForumTopicDeleted -> {
                        // The topic's comments are cleared together with the topic.
                        Cache.ForumTopicStorage.delete(data.getPacket("forumTopic").getString("id"));
                        Cache.ForumTopicCommentStorage.deleteByForumTopic(data.getPacket("forumTopic").getString("id"));
                    }
                    case ForumTopicCommentCreated, ForumTopicCommentUpdated ->
                            Cache.cache(CacheType.ForumTopicComment, data.getPacket("forumTopicComment"));
                    case ForumTopicCommentDeleted ->
                            Cache.ForumTopicCommentStorage.delete(data.getPacket("forumTopicComment").getString("id"));
                    // A deleted webhook is told of by an update with deletedAt.
                    case ServerWebhookCreated, ServerWebhookUpdated -> {
                        // If the webhook has a deletedAt field, it is removed from the cache;
                        // otherwise it is inserted or replaced.
                        if (data.getPacket("webhook").has("deletedAt")) Cache.WebhookStorage.delete(data.getPacket("webhook").getString("id"));
                        else Cache.cache(CacheType.Webhook, data.getPacket("webhook"));
                    }
                    case AnnouncementCreated, AnnouncementUpdated ->
                            Cache.cache(CacheType.Announcement, data.getPacket("announcement"));
                    case AnnouncementDeleted -> {
                        Cache.AnnouncementStorage.delete(data.getPacket("announcement").getString("id"));
                        Cache.AnnouncementCommentStorage.deleteByAnnouncement(data.getPacket("announcement").getString("id"));
                    }
                    case AnnouncementCommentCreated, AnnouncementCommentUpdated ->
                            Cache.cache(CacheType.AnnouncementComment, data.getPacket("announcementComment"));
                    case AnnouncementCommentDeleted ->
                            Cache.AnnouncementCommentStorage.delete(data.getPacket("announcementComment").getString("id"));
                }
            } catch (Exception e) {
                // Logged both to the bug tracker and at exception level. Dispatch still goes on
                // with a cache that may be only partly updated.
                client.getLogger().getBugTracker().event(e);
                client.getLogger().log(LoggingLevel.Exception, e);
            }

            // Exactly one listener method is called for each handled type; types with no case here
            // reach no listener.
            try {
                switch (event) {
                    // A mention command is tried first. If that does not match, a prefix command
                    // is tried, and after a prefix command the plain message listener still runs.
                    case ChatMessageCreated -> {
                        MessageCreatedEvent e = new MessageCreatedEvent(client, data);
                        String cmd = data.getPacket("message").getString("content");
                        List<String> part = List.of(cmd.split(" ", 128));
                        // For example, with the bot named Bot, "@Bot help me" splits into "@Bot",
                        // "help", "me", and "help" is looked up. The mention flag and the exact
                        // "@Name " start must both hold.
                        if (part.size() >= 2 && e.getMessage().getMention().isUserMentioned(client.getSelfUser().getId()) && cmd.startsWith("@" + client.getSelfUser().getName() + " ") && commands.containsKey(part.get(1).toLowerCase())) {
                            try {
                                // Command exceptions go to the bug tracker under the command word
                                // and do not stop anything else.
                                commands.get(part.get(1).toLowerCase()).onCommand(new CommandSyntax(e), e);
                            } catch (Exception ex) {
                                client.getLogger().getBugTracker().command(part.get(1).toLowerCase(), ex);
                            }
                            // mention commands are not passed on to onMessageCreated
                            break;
                        } else if (!command_prefix.isEmpty() && cmd.startsWith(command_prefix) && commands.containsKey(part.get(0).substring(command_prefix.length()).toLowerCase())) {
                            // With prefix "!" and content "!Ping now", the first word "!Ping"
                            // loses one character and becomes "ping".
                            String command = part.get(0).substring(command_prefix.length()).toLowerCase();
                            try {
                                commands.get(command).onCommand(new CommandSyntax(e), e);
                            } catch (Exception ex) {
                                client.getLogger().getBugTracker().command(command, ex);
                            }
                        }
                        // Runs for ordinary messages and for prefix commands, whether or not the
                        // command threw.
                        eventListener.onMessageCreated(e);
                    }
                    case ChatMessageUpdated ->
                            eventListener.onMessageUpdate(new MessageUpdatedEvent(client, data));
                    case ChatMessageDeleted ->
                            eventListener.onMessageDelete(new MessageDeletedEvent(client, data));
                    case ChannelMessageReactionCreated ->
                            eventListener.onMessageReactionAdd(new MessageReactionAddEvent(client, data));
                    case ChannelMessageReactionDeleted ->
                            eventListener.onMessageReactionRemove(new MessageReactionRemoveEvent(client, data));
                    case ServerMemberJoined ->
                            eventListener.onMemberJoin(new MemberJoinedEvent(client, data));
                    case ServerMemberRemoved ->
                            eventListener.onMemberQuit(new MemberQuitEvent(client, data));
                    case ServerMemberUpdated ->
                            eventListener.onMemberUpdated(new MemberUpdatedEvent(client, data));
                    case ServerMemberBanned ->
                            eventListener.onMemberBanned(new MemberBannedEvent(client, data));
                    case ServerMemberUnbanned ->
                            eventListener.onMemberUnbanned(new MemberUnbannedEvent(client, data));
                    case BotServerMembershipCreated ->
                            eventListener.onBotServerMembershipCreated(new BotServerMembershipCreatedEvent(client, data));
                    // The cleanup sits in an instance initializer of an anonymous subclass, so it
                    // runs while the event object is built, before onBotServerMembershipDeleted is
                    // called, and getId() returns the event's server id.
                    case BotServerMembershipDeleted ->
                            eventListener.onBotServerMembershipDeleted(new BotServerMembershipDeletedEvent(client, data) {
                                {
                                    Cache.ServerStorage.delete(getId());
                                    Cache.MemberStorage.delete(getId());
                                    // Announcement and calendar event comments have no server: they go through their parents.
                                    List<Announcement> announcements = Cache.AnnouncementStorage.getAnnouncementFromServer(client, getId(), Integer.MAX_VALUE, 0);
                                    // Comments are found through their parents, so the parents
                                    // must still be cached: this has to run before
                                    // AnnouncementStorage.deleteByServer and
                                    // CalendarEventStorage.deleteByServer below. A null list is
                                    // skipped.
                                    if (announcements != null) announcements.forEach(x -> Cache.AnnouncementCommentStorage.deleteByAnnouncement(x.getId()));
                                    List<CalendarEvent> calendarEvents = Cache.CalendarEventStorage.getEventFromServer(client, getId(), Integer.MAX_VALUE, 0);
                                    if (calendarEvents != null) calendarEvents.forEach(x -> Cache.CalendarEventCommentStorage.deleteByEvent(x.getId()));
                                    // From here on, every store is cleared by server id, each by
                                    // its own delete or deleteByServer.
                                    Cache.AnnouncementStorage.deleteByServer(getId());
                                    Cache.SubscriptionStorage.delete(getId());
                                    Cache.RoleStorage.delete(getId());
                                    Cache.BanStorage.delete(getId());
                                    Cache.DocStorage.deleteByServer(getId());
                                    Cache.GroupStorage.deleteByServer(getId());
                                    Cache.WebhookStorage.deleteByServer(getId());
                                    Cache.ForumTopicStorage.deleteByServer(getId());
                                    Cache.ForumTopicCommentStorage.deleteByServer(getId());
                                    Cache.ListItemStorage.deleteByServer(getId());
                                    Cache.CalendarEventStorage.deleteByServer(getId());
                                    Cache.CalendarEventRSVPStorage.deleteByServer(getId());
                                }
                            });
                    case ServerRolesUpdated ->
                            eventListener.onRolesUpdated(new RolesUpdatedEvent(client, data));
                    case RoleCreated ->
                            eventListener.onRoleCreated(new RoleCreatedEvent(client, data));
                    case RoleUpdated ->
                            eventListener.onRoleUpdated(new RoleUpdatedEvent(client, data));
                    case RoleDeleted ->
                            eventListener.onRoleDeleted(new RoleDeletedEvent(client, data));
                    case GroupCreated ->
                            eventListener.onGroupCreated(new GroupCreatedEvent(client, data));
                    case GroupUpdated ->
                            eventListener.onGroupUpdated(new GroupUpdatedEvent(client, data));
                    case GroupDeleted ->
                            eventListener.onGroupDeleted(new GroupDeletedEvent(client, data));
                    case ServerChannelCreated ->
                            eventListener.onChannelCreated(new ChannelCreatedEvent(client, data));
                    case ServerChannelUpdated ->
                            eventListener.onChannelUpdated(new ChannelUpdatedEvent(client, data));
                    case ServerChannelDeleted ->
                            eventListener.onChannelDeleted(new ChannelDeletedEvent(client, data));
                    case ListItemCreated ->
                            eventListener.onListItemCreated(new ListItemCreatedEvent(client, data));
                    case ListItemCompleted ->
                            eventListener.onListItemCompleted(new ListItemCompletedEvent(client, data));
                    case ListItemUncompleted ->
                            eventListener.onListItemUncompleted(new ListItemUncompletedEvent(client, data));
                    case ListItemUpdated ->
                            eventListener.onListItemUpdated(new ListItemUpdatedEvent(client, data));
                    case ListItemDeleted ->
                            eventListener.onListItemDeleted(new ListItemDeletedEvent(client, data));
                    case DocCreated ->
                            eventListener.onDocCreated(new DocCreatedEvent(client, data));
                    case DocUpdated ->
                            eventListener.onDocUpdated(new DocUpdatedEvent(client, data));
                    case DocDeleted ->
                            eventListener.onDocDeleted(new DocDeletedEvent(client, data));
                    case CalendarEventCreated ->
                            eventListener.onCalendarEventCreated(new CalendarEventCreatedEvent(client, data));
                    case CalendarEventUpdated ->
                            eventListener.onCalendarEventUpdated(new CalendarEventUpdatedEvent(client, data));
                    case CalendarEventDeleted ->
                            eventListener.onCalendarEventDeleted(new CalendarEventDeletedEvent(client, data));
                    case CalendarEventRsvpUpdated, CalendarEventRsvpManyUpdated ->
                            eventListener.onCalendarEventRSVPUpdated(new CalendarEventRSVPUpdatedEvent(client, data));
                    case CalendarEventRsvpDeleted ->
                            eventListener.onCalendarEventRSVPDeleted(new CalendarEventRSVPDeletedEvent(client, data));
                    case ForumTopicCreated ->
                            eventListener.onForumTopicCreated(new ForumTopicCreatedEvent(client, data));
                    case ForumTopicUpdated ->
                            eventListener.onForumTopicUpdated(new ForumTopicUpdatedEvent(client, data));
                    case ForumTopicDeleted ->
                            eventListener.onForumTopicDeleted(new ForumTopicDeletedEvent(client, data));
                    case ForumTopicCommentCreated ->
                            eventListener.onForumTopicCommentCreated(new ForumTopicCommentCreatedEvent(client, data));
                    case ForumTopicCommentUpdated ->
                            eventListener.onForumTopicCommentUpdated(new ForumTopicCommentUpdatedEvent(client, data));
                    case ForumTopicCommentDeleted ->
                            eventListener.onForumTopicCommentDeleted(new ForumTopicCommentDeletedEvent(client, data));
                    case ForumTopicPinned ->
                            eventListener.onForumTopicPin(new ForumTopicPinEvent(client, data));
                    case ForumTopicUnpinned ->
                            eventListener.onForumTopicUnpin(new ForumTopicUnpinEvent(client, data));
                    case ForumTopicLocked ->
                            eventListener.onForumTopicLock(new ForumTopicLockEvent(client, data));
                    case ForumTopicUnlocked ->
                            eventListener.onForumTopicUnlock(new ForumTopicUnlockEvent(client, data));
                    case ServerWebhookCreated ->
                            eventListener.onWebhookCreated(new WebhookCreatedEvent(client, data));
                    case ServerWebhookUpdated ->
                            eventListener.onWebhookUpdated(new WebhookUpdatedEvent(client, data));
                    case AnnouncementCreated ->
                            eventListener.onAnnouncementCreated(new AnnouncementCreatedEvent(client, data));
                    case AnnouncementUpdated ->
                            eventListener.onAnnouncementUpdatedEvent(new AnnouncementUpdatedEvent(client, data));
                    case AnnouncementDeleted ->
                            eventListener.onAnnouncementDeletedEvent(new AnnouncementDeletedEvent(client, data));
                    case AnnouncementCommentCreated ->
                            eventListener.onAnnouncementCommentCreatedEvent(new AnnouncementCommentCreatedEvent(client, data));
                    case AnnouncementCommentUpdated ->
                            eventListener.onAnnouncementCommentUpdatedEvent(new AnnouncementCommentUpdatedEvent(client, data));
                    case AnnouncementCommentDeleted ->
                            eventListener.onAnnouncementCommentDeletedEvent(new AnnouncementCommentDeletedEvent(client, data));
                    case AnnouncementReactionCreated ->
                            eventListener.onAnnouncementReactionCreatedEvent(new AnnouncementReactionCreatedEvent(data));
                    case AnnouncementReactionDeleted ->
                            eventListener.onAnnouncementReactionDeletedEvent(new AnnouncementReactionDeletedEvent(data));
                    case AnnouncementCommentReactionCreated ->
                            eventListener.onAnnouncementCommentReactionCreatedEvent(new AnnouncementCommentReactionCreatedEvent(data));
                    case AnnouncementCommentReactionDeleted ->
                            eventListener.onAnnouncementCommentReactionDeletedEvent(new AnnouncementCommentReactionDeletedEvent(data));
                    // Receives the raw type name, which is not part of the enum, together with the
                    // payload as it arrived.
                    case Unknown ->
                            eventListener.onUnknown(o.getString("t"), data);
                }
            } catch (Exception e) {
                // A listener exception is logged at exception level with an empty message and ends
                // only this event's task; the pool and other events keep running.
                client.getLogger().getBugTracker().event(e);
                client.getLogger().log(LoggingLevel.Exception, "", e);
            }
        });
    }
}
