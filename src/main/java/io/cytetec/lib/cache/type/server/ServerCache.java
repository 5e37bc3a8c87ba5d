/*
 * Declares a cache of Server objects fed by packets, read by id with a Client supplied, and
 * removed by id. disable() returns an implementation that stores nothing and reads null.
 */
package io.cytetec.lib.cache.type.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Server;

import workbench.common.packet.Packet;

public interface ServerCache {

    void putServer(Packet packet);

    Server getServer(Client client, String id);

    void delete(String id);

    static ServerCache disable() {
        return new ServerCache() {
            @Override
            public void putServer(Packet packet) {

            }

            @Override
            public Server getServer(Client client, String id) {
                return null;
            }

            @Override
            public void delete(String id) {

            }
        };
    }
}
