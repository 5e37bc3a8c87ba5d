/*
 * Declares a cache of calendar event comments. A Packet adds entries, and reads return one comment
 * by id or lists for an event or channel, given limit and offset. Deletes go by comment, event or
 * channel. No server-level read or delete exists here, and each read takes a Client.
 */
package io.cytetec.lib.cache.type.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.CalendarEventComment;

import java.util.List;

import workbench.common.packet.Packet;

public interface CalendarEventCommentCache {
    void putComment(Packet packet);

    CalendarEventComment getComment(Client client, String commentId);
    List<CalendarEventComment> getCommentFromEvent(Client client, String eventId, int limit, int offset);
    List<CalendarEventComment> getCommentFromChannel(Client client, String channelId, int limit, int offset);

    void delete(String commentId);
    void deleteByEvent(String eventId);
    void deleteByChannel(String channelId);

    /**
     * Creates a new do-nothing instance on every call: inserts and deletes have no effect, and
     * every getter yields null instead of a list or object.
     */
    static CalendarEventCommentCache disable() {
        return new CalendarEventCommentCache() {
            @Override
            public void putComment(Packet packet) {
            }

            @Override
            public CalendarEventComment getComment(Client client, String commentId) {
                return null;
            }

            @Override
            public List<CalendarEventComment> getCommentFromEvent(Client client, String eventId, int limit, int offset) {
                return null;
            }

            @Override
            public List<CalendarEventComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String commentId) {
            }

            @Override
            public void deleteByEvent(String eventId) {
            }

            @Override
            public void deleteByChannel(String channelId) {
            }

        };
    }
}
