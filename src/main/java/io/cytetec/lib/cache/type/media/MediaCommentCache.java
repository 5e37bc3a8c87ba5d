/*
 * Declares the same operations as MediaCache over Media values: insert a Media, fetch by document
 * id or list by channel or server, remove by id, channel or server, and test membership with
 * contains. The two interfaces are unrelated types, so one cannot stand in for the other.
 * disable() returns an implementation holding nothing.
 */
package io.cytetec.lib.cache.type.media;

import io.cytetec.lib.object.Media;

import java.util.List;

public interface MediaCommentCache {

    void insert(Media media);

    Media getDocument(String documentId);

    List<Media> getChannelDocuments(String channelId);

    List<Media> getServerDocuments(String serverId);

    void delete(String id);

    void deleteChannel(String channelId);

    void deleteServer(String serverId);

    boolean contains(String documentId);

    static MediaCommentCache disable() {
        return new MediaCommentCache() {
            @Override
            public void insert(Media media) {

            }

            @Override
            public Media getDocument(String documentId) {
                return null;
            }

            @Override
            public List<Media> getChannelDocuments(String channelId) {
                return null;
            }

            @Override
            public List<Media> getServerDocuments(String serverId) {
                return null;
            }

            @Override
            public void delete(String id) {

            }

            @Override
            public void deleteChannel(String channelId) {

            }

            @Override
            public void deleteServer(String serverId) {

            }

            @Override
            public boolean contains(String documentId) {
                // Returns false here, matching getDocument returning null for every id.
                return false;
            }
        };
    }
}
