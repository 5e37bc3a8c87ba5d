/*
 * Declares a cache of documents. Entries come from a Packet and are read by document id or listed
 * by channel or server, with limit and offset. They are deleted by id, channel or server, and a
 * Client accompanies every read.
 */
package io.cytetec.lib.cache.type.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.Doc;

import java.util.List;

import workbench.common.packet.Packet;

public interface DocCache {
    void putDocument(Packet packet);

    Doc getDocument(Client client, String documentId);
    List<Doc> getDocumentFromChannel(Client client, String channelId, int limit, int offset);
    List<Doc> getDocumentFromServer(Client client, String serverId, int limit, int offset);

    void delete(String documentId);
    void deleteByChannel(String channelId);
    void deleteByServer(String serverId);

    /**
     * Builds a fresh instance on each call that ignores puts and deletes and returns null from
     * each of its three getters, list getters included.
     */
    static DocCache disable() {
        return new DocCache() {
            @Override
            public void putDocument(Packet packet) {
            }

            @Override
            public Doc getDocument(Client client, String documentId) {
                return null;
            }

            @Override
            public List<Doc> getDocumentFromChannel(Client client, String channelId, int limit, int offset) {
                return null;
            }

            @Override
            public List<Doc> getDocumentFromServer(Client client, String serverId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String documentId) {
            }

            @Override
            public void deleteByChannel(String channelId) {
            }

            @Override
            public void deleteByServer(String serverId) {
            }

        };
    }
}
