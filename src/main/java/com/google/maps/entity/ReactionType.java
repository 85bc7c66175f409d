/*
 * Three constants numbered 0 to 2, exposed through a public value field as well as through a();
 * forNumber maps a number back.
 */
package com.google.maps.entity;

public enum ReactionType implements com.google.ag.bv {
    UNKNOWN_REACTION(0),
    DOWNVOTE(1),
    UPVOTE(2);

    public final int value;

    ReactionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ReactionType forNumber(int number) {
        for (ReactionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number outside 0 to 2 returns null.
        return null;
    }
}
