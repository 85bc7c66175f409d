/*
 * Enum of four sort constants coded 1 to 4 in declaration order. forNumber(3) returns NEWEST, and
 * 0 or 5 return null.
 */
package com.google.maps.proto.ugc;

public enum SortOrder implements com.google.ag.bv {
    MOST_LIKED(1),
    MOST_VIEWED(2),
    NEWEST(3),
    OLDEST(4);

    private final int value;

    SortOrder(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Codes are distinct, so the first match in the scan is the only one.
     */
    public static SortOrder forNumber(int number) {
        for (SortOrder value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
