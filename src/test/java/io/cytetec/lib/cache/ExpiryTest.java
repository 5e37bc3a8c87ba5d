/*
 * Tests cache expiry strategies. The first test configures a user cache with a timeout strategy
 * and a member cache that never expires. It joins two members and checks that only the user that
 * was read outlives the short timeout, until the longer one also passes. The second test uses a
 * member cache directly and shows that expiring one server's entry leaves the same user's entry in
 * another server.
 */
package io.cytetec.lib.cache;

import io.cytetec.lib.Cache;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.TestPlatform;
import io.cytetec.lib.cache.defaults.UserDefaultCache;
import io.cytetec.lib.cache.defaults.server.MemberDefaultCache;
import io.cytetec.lib.cache.strategy.NoneCacheStrategy;
import io.cytetec.lib.cache.strategy.TimeoutCacheStrategy;
import io.cytetec.lib.cache.type.global.UserCache;
import io.cytetec.lib.cache.type.server.MemberCache;
import io.cytetec.lib.configuration.IConfiguration;
import io.cytetec.lib.events.EventListener;
import org.junit.jupiter.api.Test;

import java.time.Duration;

import workbench.common.packet.Packet;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class ExpiryTest {

    @Test
    void entriesExpireUnlessReadAndNoneStrategyKeepsThem() throws Exception {
        ClientBuilder.token(token(BOT)).setConfiguration(new IConfiguration() {
            @Override
            public IConfiguration.Cache cache() {
                return new IConfiguration.Cache() {
                    @Override
                    public UserCache userCache() throws Exception {
                        // The first duration applies to an entry not read since it was written,
                        // the second to an entry after a read; the asserts below rely on both.
                        return new UserDefaultCache(null, new TimeoutCacheStrategy(Duration.ofSeconds(1), Duration.ofSeconds(3)));
                    }

                    @Override
                    public MemberCache memberCache() throws Exception {
                        return new MemberDefaultCache(null, new NoneCacheStrategy());
                    }
                };
            }
        }).setEventListener(new EventListener() { }).asyncThreads(1).connectBlocking();
        // Owner and human join; each member event caches the member and its user.
        call(null, "POST", "/control/servers/" + SERVER + "/members/" + OWNER, null);
        call(null, "POST", "/control/servers/" + SERVER + "/members/" + HUMAN, null);
        Wait.until(() -> Cache.UserStorage.getUserAsPacket(HUMAN) != null); // a read: kept 3 s
        Thread.sleep(2000);
        assertNull(Cache.UserStorage.getUserAsPacket(OWNER), "written, never read for 1 s");
        assertNotNull(Cache.UserStorage.getUserAsPacket(HUMAN), "read, so kept 3 s");
        // The asserts just made are reads themselves, so HUMAN's clock restarts there; 4.5 s still
        // exceeds the 3 s limit.
        Thread.sleep(4500);
        assertNull(Cache.UserStorage.getUserAsPacket(HUMAN), "last read 4.5 s ago");
        // OWNER's member entry, written about 6.5 s ago and never read, is still present.
        Packet member = Cache.MemberStorage.getMemberAsPacket(SERVER, OWNER);
        assertEquals(OWNER, member.getString("id"), "the none strategy keeps everything");
    }

    @Test
    void expiryDeletesOnlyTheEntryOfItsKey() throws Exception {
        MemberDefaultCache members = new MemberDefaultCache(null, new TimeoutCacheStrategy(Duration.ofMillis(500), Duration.ofSeconds(5)));
        // The two entries share the same user id and differ only by server id.
        members.putMember(new Packet().put("id", HUMAN).put("serverId", "Srv0002a"));
        members.putMember(new Packet().put("id", HUMAN).put("serverId", "Srv0003a"));
        // Only the first server's entry is read, which gives it the 5 s timeout while the other
        // keeps 500 ms.
        members.getMemberAsPacket("Srv0002a", HUMAN);
        Thread.sleep(1500);
        assertNotNull(members.getMemberAsPacket("Srv0002a", HUMAN));
        assertNull(members.getMemberAsPacket("Srv0003a", HUMAN));
    }
}
