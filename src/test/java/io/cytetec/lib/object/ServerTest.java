package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.action.server.GetServerAction;
import io.cytetec.lib.enums.ServerType;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class ServerTest {
    static Client client;

    @BeforeAll
    static void build() throws Exception {
        client = ClientBuilder.token(token(BOT)).connectBlocking();
    }

    @Test
    void server() {
        Server server = new GetServerAction(client, SERVER).complete();
        assertEquals("Stand-in Server", server.getName());
        assertEquals(ServerType.community, server.getType());
        assertEquals(OWNER, server.getOwnerId());
        assertEquals(channel("chat"), server.getDefaultChannelId());
        assertEquals("The stand-in platform's server", server.getAbout());
        assertEquals(2024, server.getCreatedAt().getDateTime().getYear());
        assertThrows(NotFoundException.class, () -> new GetServerAction(client, "Unknown1").complete());
    }
}
