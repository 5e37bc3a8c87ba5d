/*
 * Exercises channels and categories through one connected bot client. For each channel type it
 * creates, reads back, edits and deletes a channel, checking the returned Java class at each step.
 * It then checks the rules for setting a channel's category, and a category's create, read, update
 * and delete cycle.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.action.category.CreateCategoryAction;
import io.cytetec.lib.action.category.DeleteCategoryAction;
import io.cytetec.lib.action.category.GetCategoryAction;
import io.cytetec.lib.action.category.UpdateCategoryAction;
import io.cytetec.lib.action.channel.CreateChannelAction;
import io.cytetec.lib.action.group.GetGroupAction;
import io.cytetec.lib.enums.ChannelType;
import io.cytetec.lib.exception.action.check.InvalidNumberException;
import io.cytetec.lib.exception.action.notfounderror.ChannelNotFoundException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.object.channel.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class ChannelTest {
    static Client client;

    @BeforeAll
    static void build() throws Exception {
        client = ClientBuilder.token(token(BOT)).connectBlocking();
    }

    @Test
    void channels() {
        Group group = new GetGroupAction(client, SERVER, GROUP).complete();
        Server server = new Server(client, SERVER);
        // This list is indexed by ChannelType.ordinal(), so it must follow the enum's declaration
        // order. The type at index 2 maps to the plain Channel class.
        List<Class<?>> classes = List.of(ChatChannel.class, VoiceChannel.class, Channel.class, StreamChannel.class, CalendarChannel.class,
                ForumChannel.class, MediaChannel.class, DocsChannel.class, ListChannel.class, SchedulingChannel.class);
        for (ChannelType type : ChannelType.values()) {
            if (type == ChannelType.Unknown) continue;
            // The category id is given as the string "1" but reads back as the number 1.
            Channel channel = group.createChatChannel(type, "new " + type).setCategoryId("1").setTopic("about").complete();
            assertSame(classes.get(type.ordinal()), channel.getClass());
            assertEquals(GROUP, channel.getGroupId());
            assertEquals(1, channel.getCategoryId());
            Channel read = server.getChannel(channel.getId()).complete();
            assertSame(channel.getClass(), read.getClass());
            // The set holds one element, so the created channel and the channel read back with the
            // same id are equal and hash alike.
            assertEquals(Set.of(channel), new HashSet<>(List.of(channel, read)));
            assertEquals("new " + type, read.getName());
            // Setting the topic to an empty string reads back as "" rather than null.
            Channel edited = read.edit().setName("renamed").setTopic("").setPublic(true).complete();
            assertEquals("renamed", edited.getName());
            assertEquals("", edited.getTopic());
            assertTrue(edited.isPublic());
            edited.delete().complete();
            assertThrows(ChannelNotFoundException.class, () -> server.getChannel(channel.getId()).complete());
        }
    }

    @Test
    void channelRules() {
        Channel plain = new CreateChannelAction(client, SERVER, ChannelType.chat, "plain").complete();
        // With no setCategoryId the category stays null, and the channel still lands in GROUP.
        assertNull(plain.getCategoryId());
        assertEquals(GROUP, plain.getGroupId());
        // A fresh edit action reports null for isPublic, meaning unset rather than false.
        assertNull(plain.edit().isPublic());
        // setCategoryId rejects a non-numeric string at once, before any request is sent.
        assertThrows(InvalidNumberException.class, () -> new CreateChannelAction(client, SERVER, ChannelType.chat, "x").setCategoryId("Cat0001a"));
        // A numeric id that does not exist passes the local check and fails only on complete, with
        // not found.
        assertThrows(NotFoundException.class, () -> new CreateChannelAction(client, SERVER, ChannelType.chat, "x").setCategoryId("99").complete());
    }

    @Test
    void categories() {
        Category category = new CreateCategoryAction(client, SERVER, "Games", GROUP).complete();
        assertEquals("Games", new GetCategoryAction(client, SERVER, category.getId()).complete().getName());
        Category updated = new UpdateCategoryAction(client, SERVER, category.getId(), "Play", GROUP).complete();
        assertEquals("Play", updated.getName());
        assertTrue(updated.hasUpdatedAt());
        assertEquals("Play", new GetCategoryAction(client, SERVER, category.getId()).complete().getName());
        new DeleteCategoryAction(client, SERVER, category.getId()).complete();
        assertThrows(NotFoundException.class, () -> new GetCategoryAction(client, SERVER, category.getId()).complete());
    }
}
