/*
 * Numbers ContentFlags constants for the wire; forNumber scans values() for a match, and
 * verifier() returns the shared ContentFlagsVerifier built on it.
 */
package com.google.maps.proto.shared.info;

public enum ContentFlags implements com.google.ag.bv {
;

    private final int value;

    ContentFlags(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * No constants exist, so this loop is empty and the result is always null.
     */
    public static ContentFlags forNumber(int number) {
        for (ContentFlags value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return ContentFlagsVerifier.INSTANCE;
    }
}
