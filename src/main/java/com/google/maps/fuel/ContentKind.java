/*
 * Enum with one constant, CRAWLED, numbered 1; a returns the number and forNumber maps it back.
 */
package com.google.maps.fuel;

public enum ContentKind implements com.google.ag.bv {
    CRAWLED(1);

    private final int value;

    ContentKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ContentKind forNumber(int number) {
        for (ContentKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // An unmatched number such as 0 gives null.
        return null;
    }
}
