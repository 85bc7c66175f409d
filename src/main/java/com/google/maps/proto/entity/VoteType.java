/*
 * UPVOTE is the single constant, numbered 1 and returned by a(); forNumber gives UPVOTE for 1 and
 * null for anything else, such as 0 or 2.
 */
package com.google.maps.proto.entity;

public enum VoteType implements com.google.ag.bv {
    UPVOTE(1);

    private final int value;

    VoteType(int value) {
        this.value = value;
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
