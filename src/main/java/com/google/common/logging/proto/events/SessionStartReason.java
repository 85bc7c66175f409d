/*
 * Holds the single reason REROUTE, numbered 1. forNumber returns REROUTE for 1 and null for every
 * other number, including 0.
 */
package com.google.common.logging.proto.events;

public enum SessionStartReason implements com.google.ag.bv {
    REROUTE(1);

    private final int value;

    SessionStartReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SessionStartReason forNumber(int number) {
        for (SessionStartReason value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
