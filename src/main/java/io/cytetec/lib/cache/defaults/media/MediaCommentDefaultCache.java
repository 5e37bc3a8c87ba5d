/*
 * Implements MediaCommentCache with no storage: each lookup returns null, contains returns false,
 * and insert and the delete methods return without doing anything.
 */
package io.cytetec.lib.cache.defaults.media;

import io.cytetec.lib.cache.type.media.MediaCommentCache;
import io.cytetec.lib.object.Media;

import java.util.List;

public class MediaCommentDefaultCache implements MediaCommentCache {

    @Override
    public void insert(Media media) {

    }

    @Override
    public Media getDocument(String mediaId) {
        return null;
    }

    @Override
    public List<Media> getChannelDocuments(String channelId) {
        // Callers of the list getters receive null, not an empty list, so they must check before
        // iterating.
        return null;
    }

    @Override
    public List<Media> getServerDocuments(String serverId) {
        return null;
    }

    @Override
    public void delete(String mediaId) {

    }

    @Override
    public void deleteChannel(String channelId) {

    }

    @Override
    public void deleteServer(String serverId) {

    }

    @Override
    public boolean contains(String mediaId) {
        return false;
    }

}
