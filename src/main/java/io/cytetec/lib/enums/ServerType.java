/*
 * Server types; get matches names case-sensitively and turns null or unknown names into Unknown.
 */
package io.cytetec.lib.enums;

public enum ServerType {
    team,
    organization,
    community,
    clan,
    guild,
    friends,
    streaming,
    other,
    Unknown;

    public static ServerType get(String type) {
        try {
            return valueOf(type);
        } catch (Exception ignored) {
            return Unknown;
        }
    }
}
