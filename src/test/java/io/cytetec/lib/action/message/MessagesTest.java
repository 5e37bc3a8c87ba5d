/*
 * Exercises chat messages end to end with a client of its own. It sends plain text, markdown, an
 * embed, and a reply that is both private and silent. It then reads, lists and pages messages by
 * creation time, and edits, pins, unpins and deletes one. The count and paging asserts rely on the
 * channel holding only the messages this test sends.
 */
package io.cytetec.lib.action.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.action.channel.GetChannelAction;
import io.cytetec.lib.exception.InvalidArgumentException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.object.ChatMessage;
import io.cytetec.lib.object.EmbedBuilder;
import io.cytetec.lib.object.channel.Channel;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class MessagesTest {

    @Test
    void sendReadListEditPinDelete() throws Exception {
        Client client = ClientBuilder.token(token(BOT)).connectBlocking();
        Channel chat = new GetChannelAction(client, channel("chat")).complete();
        ChatMessage text = chat.sendMessage().setContent("hello").complete();
        // The content builder renders bold as double asterisks, which is checked below.
        ChatMessage markdown = chat.sendMessage().setContent(m -> m.bold("bold")).complete();
        ChatMessage embed = chat.sendMessage().setEmbed(new EmbedBuilder().setTitle("T").setDescription("D").build()).complete();
        ChatMessage reply = text.reply().setContent("re").setPrivate(true).setSilent(true).addHiddenLinkPreviewUrls("https://a.example").complete();
        assertEquals("**bold**", markdown.getContent());
        assertEquals("T", embed.getEmbeds().get(0).getTitle());
        assertArrayEquals(new String[] {text.getId()}, reply.getReplyIds());
        assertTrue(reply.isPrivate() && reply.isSilent());
        assertEquals(List.of("https://a.example"), reply.getHiddenLinkPreviewUrls());
        assertEquals("hello", chat.getMessage(text.getId()).complete().getContent());
        // The count is three, not four: the private reply is left out unless includePrivate is
        // set.
        assertEquals(3, chat.getMessages().complete().size());

        // The pause places later more than a second after the first four messages, so before and
        // after can split them by createdAt.
        Thread.sleep(1100);
        ChatMessage later = chat.sendMessage().setContent("later").complete();
        GetChannelMessagesAction list = chat.getMessages();
        list.setIncludePrivate(true);
        list.setLimit(2);
        // With a limit of 2, the newest two messages come back oldest first: reply, then later.
        assertEquals(List.of(reply.getId(), later.getId()), list.complete().stream().map(ChatMessage::getId).toList());
        list.setAfter(later.getCreatedAt());
        assertEquals(1, list.complete().size());
        // after must be cleared here, or it would combine with before and narrow the result.
        list.setAfter(null);
        list.setBefore(later.getCreatedAt());
        list.setLimit(100);
        // Before later's time, with private messages included, the query gives the four earlier
        // messages.
        assertEquals(4, list.complete().size());

        ChatMessage edited = text.edit().setContent("edited").addHiddenLinkPreviewUrls("https://b.example").complete();
        assertEquals("edited", edited.getContent());
        assertEquals(List.of("https://b.example"), edited.getHiddenLinkPreviewUrls());
        assertNotNull(edited.getUpdatedAt());
        text.pin().complete();
        assertTrue(chat.getMessage(text.getId()).complete().isPinned());
        text.unpin().complete();
        assertFalse(chat.getMessage(text.getId()).complete().isPinned());

        // The server, channel and member are all resolved from the edited message.
        assertEquals(SERVER, edited.getServer().getId());
        assertEquals("chat", edited.getChannel().getName());
        assertEquals(BOT, edited.getMember().getId());

        text.delete().complete();
        assertThrows(NotFoundException.class, () -> chat.getMessage(text.getId()).complete());
        assertThrows(InvalidArgumentException.class, () -> chat.sendMessage().setContent("").complete());
    }
}
