/*
 * Pairs each provider type with a number; a() returns it and forNumber scans values() to map back.
 */
package com.google.startpage.proto.messages;

public enum ProviderType implements com.google.ag.bv {
    ROVER(1);

    private final int value;

    ProviderType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ProviderType forNumber(int number) {
        for (ProviderType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number but 1 gives null.
        return null;
    }
}
