/*
 * Declares a cache of ListItem objects filled from packets and read by item id or as limit/offset
 * slices by channel or server, with a Client supplied. It is cleared by item, channel or server.
 * disable() returns an implementation in which every put and delete is empty and every read yields
 * null.
 */
package io.cytetec.lib.cache.type.listitem;

import io.cytetec.lib.Client;
import io.cytetec.lib.object.ListItem;

import java.util.List;

import workbench.common.packet.Packet;

public interface ListItemCache {

    void putListItem(Packet packet);

    ListItem getListItem(Client client, String listItemId);

    List<ListItem> getListItemFromChannel(Client client, String channelId, int limit, int offset);

    List<ListItem> getListItemFromServer(Client client, String serverId, int limit, int offset);

    void delete(String id);

    void deleteByChannel(String channelId);

    void deleteByServer(String serverId);

    static ListItemCache disable() {
        return new ListItemCache() {
            @Override
            public void putListItem(Packet packet) {

            }

            @Override
            public ListItem getListItem(Client client, String listitemId) {
                return null;
            }

            @Override
            public List<ListItem> getListItemFromChannel(Client client, String channelId, int limit, int offset) {
                // Returns null, not an empty list, for both the channel and the server slice, so
                // callers must check for null before iterating.
                return null;
            }

            @Override
            public List<ListItem> getListItemFromServer(Client client, String serverId, int limit, int offset) {
                return null;
            }

            @Override
            public void delete(String id) {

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
