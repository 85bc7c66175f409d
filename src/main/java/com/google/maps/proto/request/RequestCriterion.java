/*
 * Enum of four criteria numbered 1 to 4, each number kept in private value and in public number; a
 * returns it and forNumber maps it back.
 */
package com.google.maps.proto.request;

public enum RequestCriterion implements com.google.ag.bv {
    NEWEST_FIRST(1),
    QUALITY_SCORE(2),
    STAR_RATING_HIGH_THEN_QUALITY(3),
    STAR_RATING_LOW_THEN_QUALITY(4);

    private final int value;
    public final int number;

    RequestCriterion(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); forNumber(3) gives STAR_RATING_HIGH_THEN_QUALITY, while 0 or 5
     * gives null.
     */
    public static RequestCriterion forNumber(int number) {
        for (RequestCriterion value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
