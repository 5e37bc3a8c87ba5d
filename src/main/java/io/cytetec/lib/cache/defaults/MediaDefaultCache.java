/*
 * Implements MediaCache with methods that keep nothing. insert and the three deletes do nothing,
 * the three lookups return null, and contains returns false.
 */
package io.cytetec.lib.cache.defaults;

import io.cytetec.lib.cache.type.media.MediaCache;
import io.cytetec.lib.object.Media;

import java.util.List;

public class MediaDefaultCache implements MediaCache {

    @Override
    public void insert(Media document) {

    }

    @Override
    public Media getDocument(String documentId) {
        return null;
    }

    @Override
    public List<Media> getChannelDocuments(String channelId) {
        // Returns null rather than an empty list, so a caller that loops over the result must
        // check for null first.
        return null;
    }

    @Override
    public List<Media> getServerDocuments(String serverId) {
        return null;
    }

    @Override
    public void delete(String documentId) {

    }

    @Override
    public void deleteChannel(String channelId) {

    }

    @Override
    public void deleteServer(String serverId) {

    }

    @Override
    public boolean contains(String documentId) {
        return false;
    }
}
