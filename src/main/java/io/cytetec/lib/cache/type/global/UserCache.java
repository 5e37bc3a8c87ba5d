/*
 * Declares a user cache fed by packets, readable either as a User or as a Packet, with removal by
 * user id. disable() gives a version that stores nothing.
 */
package io.cytetec.lib.cache.type.global;

import io.cytetec.lib.object.User;

import workbench.common.packet.Packet;

public interface UserCache {

    void putUser(Packet user);

    User getUser(String userId);

    Packet getUserAsPacket(String userId);

    void delete(String userId);

    static UserCache disable() {
        return new UserCache() {
            @Override
            public void putUser(Packet user) {

            }

            @Override
            public User getUser(String userId) {
                return null;
            }

            @Override
            public Packet getUserAsPacket(String userId) {
                // Both read forms return null in the disabled cache.
                return null;
            }

            @Override
            public void delete(String userId) {

            }
        };
    }
}
