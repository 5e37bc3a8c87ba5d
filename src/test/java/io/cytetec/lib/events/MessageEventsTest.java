/*
 * Walks one chat message through create, edit, reaction add and remove, and delete. After each
 * step it checks that the matching listener callback fires with the message, emote and user ids
 * filled in. Each callback pushes its event into one queue, and next() takes them in order, so
 * every step must yield its own event before the next step starts. An event name with no dedicated
 * callback arrives through onUnknown with its raw packet.
 */
package io.cytetec.lib.events;

import io.cytetec.lib.action.message.CreateChatMessageAction;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import io.cytetec.lib.events.message.MessageDeletedEvent;
import io.cytetec.lib.events.message.MessageReactionAddEvent;
import io.cytetec.lib.events.message.MessageReactionRemoveEvent;
import io.cytetec.lib.events.message.MessageUpdatedEvent;
import io.cytetec.lib.object.ChatMessage;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import workbench.common.packet.Packet;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class MessageEventsTest {
    final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    <T> T next(Class<T> type) throws InterruptedException {
        // Waits up to five seconds. On timeout poll gives null, which cast passes through, so the
        // caller's next getter throws NullPointerException. An event of the wrong type throws
        // ClassCastException here instead.
        return type.cast(events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    void messageReactionAndUnknownEventsCarryTheirObjects() throws Exception {
        var client = connect(new EventListener() {
            public void onMessageCreated(MessageCreatedEvent event) { events.add(event); }
            public void onMessageUpdate(MessageUpdatedEvent event) { events.add(event); }
            public void onMessageDelete(MessageDeletedEvent event) { events.add(event); }
            public void onMessageReactionAdd(MessageReactionAddEvent event) { events.add(event); }
            public void onMessageReactionRemove(MessageReactionRemoveEvent event) { events.add(event); }
            // Pushes a string rather than an event object; it is read back with
            // next(String.class).
            public void onUnknown(String event, Packet data) { events.add(event + " " + data.getString("note")); }
        });
        ChatMessage message = new CreateChatMessageAction(client, channel("chat")).setContent("hi").complete();
        MessageCreatedEvent created = next(MessageCreatedEvent.class);
        assertEquals(message.getId(), created.getMessage().getId());
        assertEquals(SERVER, created.getServerId());

        message.edit().setContent("ho").complete();
        assertEquals("ho", next(MessageUpdatedEvent.class).getMessage().getContent());

        message.addReactionEmote("90000001").complete();
        MessageReactionAddEvent added = next(MessageReactionAddEvent.class);
        assertEquals(message.getId(), added.getMessageId());
        assertEquals(BOT, added.getCreatedBy());
        assertEquals("90000001", added.getEmote().getId());
        assertNotNull(added.getEmote().getName());
        message.removeReactionEmote("90000001").complete();
        assertEquals("90000001", next(MessageReactionRemoveEvent.class).getEmote().getId());

        message.delete().complete();
        MessageDeletedEvent deleted = next(MessageDeletedEvent.class);
        assertEquals(message.getId(), deleted.getMessageId());
        // Confirms the deletion time was taken from the event rather than left at epoch zero.
        assertTrue(deleted.getDeletedAt().getTime() > 0);

        // Calls the platform's control path with no user to inject an event type the library has
        // no callback for. The note field then comes back through the raw packet.
        call(null, "POST", "/control/events/SomethingNew", new JSONObject().put("serverId", SERVER).put("note", "x"));
        assertEquals("SomethingNew x", next(String.class));
    }
}
