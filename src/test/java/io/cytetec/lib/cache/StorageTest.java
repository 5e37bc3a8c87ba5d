/*
 * Checks the file-backed storage. A member cache written through one client's file must be
 * readable by a second cache opened on the same file, and a table built through SQLiteDatabase
 * must store and return totals larger than an int. Both tests use the class-wide temporary
 * directory.
 */
package io.cytetec.lib.cache;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.cache.defaults.server.MemberDefaultCache;
import io.cytetec.lib.cache.strategy.NoneCacheStrategy;
import io.cytetec.lib.cache.type.server.MemberCache;
import io.cytetec.lib.configuration.IConfiguration;
import io.cytetec.lib.events.EventListener;
import io.cytetec.lib.object.Member;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.List;

import workbench.common.packet.Packet;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class StorageTest {

    @TempDir
    static File dir;

    @Test
    void fileCacheKeepsItsDataForASecondClient() throws Exception {
        // The file lives in the class's temporary directory, made once for all tests of the class.
        File file = new File(dir, "members.db");
        Client client = ClientBuilder.token(token(BOT)).setConfiguration(new IConfiguration() {
            @Override
            public IConfiguration.Cache cache() {
                return new IConfiguration.Cache() {
                    @Override
                    public MemberCache memberCache() throws Exception {
                        // Only the member cache is replaced, here with one backed by the file.
                        return new MemberDefaultCache(file, new NoneCacheStrategy());
                    }
                };
            }
        }).setEventListener(new EventListener() { }).asyncThreads(1).connectBlocking();
        // A control call adds HUMAN as a member; the event that follows writes the member into the
        // file-backed cache, which the wait then sees.
        call(null, "POST", "/control/servers/" + SERVER + "/members/" + HUMAN, null);
        Wait.until(() -> Cache.MemberStorage.getMemberAsPacket(SERVER, HUMAN) != null);
        // The first client's connection to the file ends; a second cache opens the file anew.
        SQLiteDatabase.create(file).close();
        // A fresh cache on the same file reads the member straight from disk; the name and role
        // are those the platform gave HUMAN.
        Member member = new MemberDefaultCache(file, new NoneCacheStrategy()).getMember(client, SERVER, HUMAN);
        assertEquals("Human", member.getName());
        assertEquals(List.of("1"), member.getRoles());
    }

    @Test
    void builtTablesHoldNumbersBeyondAnInt() throws Exception {
        SQLiteDatabase database = new SQLiteDatabase(new File(dir, "built.db"), new NoneCacheStrategy());
        // Columns name (text) and total (integer), with id as the key column.
        database.createTable("xp", table -> table.string("name").integer("total"), "id");
        database.insert("xp", new Packet().put("id", "a").put("name", "small").put("total", 3L));
        database.insert("xp", new Packet().put("id", "b").put("name", "large").put("total", 5_000_000_000L));
        // The query must return both rows in insertion order, as the list comparison requires.
        List<Packet> rows = database.query("xp", "id", "%");
        // 5_000_000_000 is above Integer.MAX_VALUE (2_147_483_647), so it survives only if the
        // integer column is stored and read as a long.
        assertEquals(List.of(3L, 5_000_000_000L), rows.stream().map(x -> x.getLong("total")).toList());
    }
}
