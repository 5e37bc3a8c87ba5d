/*
 * Declares a cache of Media objects that, unlike the packet-fed caches, takes a built Media in
 * insert and looks up by document id, by channel or by server, with no Client argument and no
 * paging. contains gives a membership check. disable() returns an empty implementation.
 */
package io.cytetec.lib.cache.type.media;

import io.cytetec.lib.object.Media;

import java.util.List;

public interface MediaCache {
    void insert(Media media);

    Media getDocument(String documentId);

    List<Media> getChannelDocuments(String channelId);

    List<Media> getServerDocuments(String serverId);

    void delete(String id);

    void deleteChannel(String channelId);

    void deleteServer(String serverId);

    boolean contains(String documentId);

    static MediaCache disable() {
        return new MediaCache() {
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
                // contains reports false while getDocument returns null, so the two agree that
                // nothing is ever cached.
                return false;
            }
        };
    }
}
