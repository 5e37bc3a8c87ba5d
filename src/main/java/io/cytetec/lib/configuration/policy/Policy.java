package io.cytetec.lib.configuration.policy;

public class Policy {

    /**
     * Private so instances come only from the static factories below.
     */
    private Policy() {}

    public static Policy skip() {
        return new Policy();
    }

    public static Policy load(Type... types) {
        return new Policy();
    }

    public static Policy custom() {
        return new Policy();
    }

    public enum Type {
        Server,
        Channels
    }
}
