/*
 * Declares a cache of Webhook objects fed by packets, read by webhook id or as a full list for a
 * server with a Client supplied, and removed by id or by server. disable() returns an
 * implementation whose puts and deletes are empty and whose reads return null.
 */
package io.cytetec.lib.cache.type.server;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.Webhook;

import java.util.List;

import workbench.common.packet.Packet;

public interface WebhookCache {

    void putWebhook(Packet packet);

    Webhook getWebhook(Client client, String id);

    List<Webhook> getWebhooks(Client client, String serverId);

    void delete(String id);

    void deleteByServer(String serverId);

    static WebhookCache disable() {
        return new WebhookCache() {
            @Override
            public void putWebhook(Packet packet) {

            }

            @Override
            public Webhook getWebhook(Client client, String id) {
                return null;
            }

            @Override
            public List<Webhook> getWebhooks(Client client, String serverId) {
                return null;
            }

            @Override
            public void delete(String id) {

            }

            @Override
            public void deleteByServer(String serverId) {

            }
        };
    }
}
