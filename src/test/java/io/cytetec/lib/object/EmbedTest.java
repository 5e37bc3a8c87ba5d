/*
 * Checks that an embed built with EmbedBuilder serialises to the expected JSON. It also checks
 * that an embed parsed from a received message, and that embed rebuilt through EmbedBuilder, both
 * give the same JSON.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.exception.action.check.InvalidRangeException;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import workbench.common.packet.Packet;

import java.awt.Color;

import static org.junit.jupiter.api.Assertions.*;

class EmbedTest {

    /**
     * The color value 16744448 is 0xFF8000, which is 255*65536 + 128*256 + 0, the same value that
     * setColor("#FF8000") writes.
     */
    static final String JSON = "{\"title\":\"Hi\",\"color\":16744448,\"timestamp\":\"2026-01-02T03:04:05Z\","
            + "\"footer\":{\"text\":\"foot\"},\"fields\":[{\"name\":\"a\",\"value\":\"b\",\"inline\":true}]}";

    static void assertJson(String expected, Packet actual) {
        assertTrue(new JSONObject(expected).similar(new JSONObject(actual.toString())), actual.toString());
    }

    @Test
    void builtEmbedIsTheMessageJsonAndAParsedOneSendsAgain() {
        // The epoch-seconds timestamp must equal the timestamp string in JSON for the comparison
        // to hold.
        Embed built = new EmbedBuilder().setTitle("Hi").setColor("#FF8000").setTimestamp(1767323045L)
                .setFooter("foot", null).addField("a", "b", true).build();
        assertJson(JSON, built.getData());

        // A received timestamp carries milliseconds. The parsed embed writes it back without them,
        // so it still matches JSON.
        String received = JSON.replace("05Z", "05.000Z");
        Embed parsed = new ChatMessage(null, new Packet("{\"type\":\"default\",\"embeds\":[" + received + "]}")).getEmbeds().get(0);
        assertJson(JSON, parsed.getData());
        assertJson(JSON, new EmbedBuilder(parsed).build().getData());
    }

    @Test
    void intAndAwtColoursAreKept() {
        for (EmbedBuilder b : new EmbedBuilder[] {new EmbedBuilder().setColor(0xFF8000), new EmbedBuilder().setColor(new Color(255, 128, 0))}) {
            assertEquals(new Color(255, 128, 0), b.getColor());
            assertEquals(0xFF8000, b.build().getData().getInt("color"));
        }
        // 0x1000000 is one past 0xFFFFFF, the largest 24-bit colour, so it is out of range.
        assertThrows(InvalidRangeException.class, () -> new EmbedBuilder().setColor(0x1000000));
    }
}
