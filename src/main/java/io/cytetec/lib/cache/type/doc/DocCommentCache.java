/*
 * Declares a cache of document comments. A Packet adds them, and reads return one by comment id or
 * lists per document or channel, with limit and offset. Deletes run by comment, document or
 * channel. Every read takes a Client, and there is no server-wide operation.
 */
package io.cytetec.lib.cache.type.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.DocComment;

import java.util.List;

import workbench.common.packet.Packet;

public interface DocCommentCache {
    void putComment(Packet packet);

    DocComment getComment(Client client, String commentId);
    List<DocComment> getCommentFromDoc(Client client, String documentId, int limit, int offset);
    List<DocComment> getCommentFromChannel(Client client, String channelId, int limit, int offset);

    void delete(String commentId);
    void deleteByDoc(String docId);
    void deleteByChannel(String channelId);

    /**
     * Each call returns a new no-op instance: putComment and the three deletes do nothing, and all
     * getters return null rather than an object or list.
     */
    static DocCommentCache disable() {
        return new DocCommentCache() {
            @Override
            public void putComment(Packet packet) {
            }

            @Override
            public DocComment getComment(Client client, String commentId) {
                return null;
            }

            @Override
            public List<DocComment> getCommentFromDoc(Client client, String documentId, int limit, int offset) {
                return null;
            }

            @Override
            public List<DocComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String commentId) {
            }

            @Override
            public void deleteByDoc(String docId) {
            }

            @Override
            public void deleteByChannel(String channelId) {
            }

        };
    }
}
