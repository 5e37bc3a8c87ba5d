/*
 * Checks MarkdownBuilder's text. Style and list calls append in call order. Mention methods write
 * the same markup whether they are given an id string or an object.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.object.channel.Channel;
import org.junit.jupiter.api.Test;
import workbench.common.packet.Packet;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MarkdownBuilderTest {

    @Test
    void stylesAndLists() {
        String text = new MarkdownBuilder().h1("T").bold("b").italic("i").spoiler("s").code("c")
                .dotList(new String[] {"x"}).numberList(new String[] {"a", "b"}).get();
        // h1 ends its line, and each list item starts on a new line. The inline styles join with
        // no separator, so "**b***i*" runs together.
        assertEquals("# T\n**b***i*||s||`c`\n* x\n1. a\n2. b", text);
        // a backslash in the text is escaped too, so it cannot cancel the escape of the next mark
        assertEquals("a\\\\\\*b", new MarkdownBuilder().as("a\\*b").get());
    }

    @Test
    void objectMentionsWriteTheStringMarkup() {
        String channelId = "0a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d";
        // The role id is a number in the packet, yet it is written the same as the string "7".
        Role role = new Role(null, new Packet().put("id", 7));
        User user = new User(new Packet().put("id", "Ab12Cd34"));
        Channel channel = new Channel(null, new Packet().put("id", channelId));
        String expected = new MarkdownBuilder().role("7").user("Ab12Cd34").channel(channelId).get();
        assertEquals("<@&7><@Ab12Cd34><#" + channelId + ">", expected);
        assertEquals(expected, new MarkdownBuilder().role(role).user(user).channel(channel).get());
    }
}
