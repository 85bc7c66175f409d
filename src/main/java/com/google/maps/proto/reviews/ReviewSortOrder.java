/*
 * Enum with one constant, NEWEST_FIRST, numbered 1 and stored twice, in private value and public
 * number.
 */
package com.google.maps.proto.reviews;

public enum ReviewSortOrder implements com.google.ag.bv {
    NEWEST_FIRST(1);

    private final int value;
    public final int number;

    ReviewSortOrder(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(); forNumber(1) gives NEWEST_FIRST and any other number gives null.
     */
    public static ReviewSortOrder forNumber(int number) {
        for (ReviewSortOrder value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
