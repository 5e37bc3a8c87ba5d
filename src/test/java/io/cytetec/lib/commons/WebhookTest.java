/*
 * Runs one webhook through its life on the test platform. It is created in the chat channel, read
 * back by id and by channel, renamed, used to post both through the hook object and through its
 * url alone, and then deleted. The Recorder supplies the client and hands out received events in
 * order, so each next call is expected to return the event the preceding step caused.
 */
package io.cytetec.lib.commons;

import io.cytetec.lib.Recorder;
import io.cytetec.lib.action.server.UpdateWebhook;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import io.cytetec.lib.events.server.WebhookCreatedEvent;
import io.cytetec.lib.events.server.WebhookUpdatedEvent;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.object.ChatMessage;
import io.cytetec.lib.object.Server;
import io.cytetec.lib.object.channel.Channel;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.cytetec.lib.TestPlatform.SERVER;
import static org.junit.jupiter.api.Assertions.*;

class WebhookTest {

    @Test
    void webhooksWithTheirEventsAndMessages() throws Exception {
        Recorder recorder = new Recorder();
        Server server = new Server(recorder.client, SERVER);
        Channel chat = recorder.channel("chat");
        Webhook hook = chat.createWebhook("Hook").complete();
        assertEquals("Hook", recorder.next(WebhookCreatedEvent.class).getName());
        // The token returned at creation must match the one read back by id.
        assertEquals(hook.getToken(), server.getWebhook(hook.getId()).complete().getToken());
        // The chat channel must hold no other webhook for this list to match.
        assertEquals(List.of(hook.getId()), chat.getWebhooks().complete().stream().map(Webhook::getId).toList());
        assertEquals("Renamed", new UpdateWebhook(recorder.client, SERVER, hook.getId(), "Renamed").complete().getName());
        assertEquals("Renamed", recorder.next(WebhookUpdatedEvent.class).getName());

        hook.sendMessage().setContent("from the hook").send();
        // the platform's form of the url, and the one getUrl() builds under the setting
        assertTrue(Webhook.isWebhook("https://media.cytetec.gg/webhooks/" + hook.getChannelId() + "/" + hook.getToken()));
        assertTrue(Webhook.isWebhook(hook.getUrl()));
        // A sender built from the url alone, without the Webhook object.
        Webhook.url(hook.getUrl()).setContent("by its url").send();
        // Messages are read in send order; each must be marked as coming from a webhook and
        // credited to the hook's id.
        for (String content : List.of("from the hook", "by its url")) {
            ChatMessage message = recorder.next(MessageCreatedEvent.class).getMessage();
            assertEquals(content, message.getContent());
            assertTrue(message.isWebhook());
            assertEquals(hook.getId(), message.getCreatedBy());
            assertEquals(content, chat.getMessage(message.getId()).complete().getContent());
        }

        server.deleteWebhook(hook.getId()).complete();
        // Deletion arrives as an update event carrying a deletion time.
        assertNotNull(recorder.next(WebhookUpdatedEvent.class).getDeletedAt());
        assertThrows(NotFoundException.class, () -> server.getWebhook(hook.getId()).complete());
        // Sending through the deleted hook must fail.
        assertThrows(RuntimeException.class, () -> hook.sendMessage().setContent("gone").send());
    }
}
