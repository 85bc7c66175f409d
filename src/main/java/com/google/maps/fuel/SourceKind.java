/*
 * Enum of source kinds keyed by number. forNumber scans every constant and returns null when none
 * matches.
 */
package com.google.maps.fuel;

public enum SourceKind implements com.google.ag.bv {
    CRAWLED(1);

    private final int value;

    SourceKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * For example, forNumber(1) gives CRAWLED and forNumber(2) gives null.
     */
    public static SourceKind forNumber(int number) {
        for (SourceKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
