package io.cytetec.lib.events;

import io.cytetec.lib.Client;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import workbench.common.packet.Packet;

/**
 * Context passed to BotEventListener.preEvent; the load variants run setup code under a
 * per-server, per-key lock.
 */
public class PreEvent {
    /**
     * Shared by every PreEvent, so load coordinates the events of one server and key.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private static final ConcurrentHashMap<String, ReentrantLock> locks = new ConcurrentHashMap<>();
    private final Client client;
    private final Packet data;
    private final String serverId;
    private final boolean isCommand;

    public PreEvent(Client client, Packet data, String part, boolean isCommand) {
        this.client = client;
        // With a part name only that sub-packet is exposed, but serverId is still read from the
        // whole packet.
        this.data = part==null ? data : data.getPacket(part);
        this.serverId = data.getString("serverId");
        this.isCommand = isCommand;
    }

    public String getGuildId() {
        return serverId;
    }

    public boolean isCommand() {
        return isCommand;
    }

    public String getServerId() {
        return serverId;
    }

    public Packet getData() {
        return data;
    }

    public Client getClient() {
        return client;
    }

    public Result load(Runnable code) {
        return load(false, "", code);
    }

    public Result load(boolean isLoaded, Runnable code) {
        return load(isLoaded,"", code);
    }

    public Result loadCustom(String key, Runnable code) {
        return load(false, key, code);
    }

    public Result loadCustom(boolean isLoaded, String key, Runnable code) {
        return load(isLoaded, key, code);
    }

    /**
     * Runs the code once per server and key; concurrent callers with the same key
     * wait until the running code has finished.
     */
    private Result load(boolean isLoaded, String key, Runnable code) {
        if (isLoaded) return skip();
        // Prefix with the server id, e.g. server "abc" and key "roles" give "abc.roles"; an empty
        // key gives "abc.".
        key = serverId+"."+key;
        try {
            // The global lock serialises the lookup and creation of per-key locks.
            lock.tryLock(Long.MAX_VALUE, TimeUnit.DAYS);
            ReentrantLock l = locks.get(key);
            if (l == null) {
                l = new ReentrantLock();
                l.lock();
                locks.put(key, l);
                lock.unlock();
                // Runs on the caller's thread while the per-key lock is held; removing the entry
                // afterwards, even when the code throws, lets a later call with this key run the
                // code again.
                try {
                    code.run();
                } finally {
                    l.unlock();
                    locks.remove(key);
                }
            } else {
                lock.unlock();
                // Waiters poll every 200 ms and then return without running the code themselves.
                while (l.isLocked()) {
                    slow();
                }
            }
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked.
            throw new RuntimeException(e);
        }
        return new Result();
    }

    public Result skip() {
        return new Result();
    }

    /**
     * Private constructor: only PreEvent hands out results, through load or skip.
     */
    public static class Result {
        private Result() {}
    }

    private static void slow() {
        try {
            TimeUnit.MILLISECONDS.sleep(200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
