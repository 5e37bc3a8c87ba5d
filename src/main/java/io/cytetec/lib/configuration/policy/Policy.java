package io.cytetec.lib.configuration.policy;

import java.util.List;

public class Policy {
    private final List<Type> types;

    /**
     * Private so instances come only from the static factories below.
     */
    private Policy(Type... types) {
        this.types = List.of(types);
    }

    public static Policy skip() {
        return new Policy();
    }

    public static Policy load(Type... types) {
        return new Policy(types);
    }

    public static Policy custom() {
        return new Policy();
    }

    /**
     * What this policy loads before the listeners run: Server puts the event's server into the
     * server cache; Channels loads nothing, as there is no channel cache.
     */
    public List<Type> getTypes() {
        return types;
    }

    public enum Type {
        Server,
        Channels
    }
}
