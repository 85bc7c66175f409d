/*
 * Enum coding UNKNOWN_VOTE_TYPE as 0 and THUMBS_UP as 1. forNumber accepts 0 and 1 and returns
 * null for anything else.
 */
package com.google.maps.proto.ugc;

public enum VoteType implements com.google.ag.bv {
    UNKNOWN_VOTE_TYPE(0),
    THUMBS_UP(1);

    private final int value;
    public final int number;

    /**
     * The public number field mirrors value, so it equals what a() returns.
     */
    VoteType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static VoteType forNumber(int number) {
        for (VoteType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
