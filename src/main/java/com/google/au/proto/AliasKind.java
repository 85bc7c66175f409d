/*
 * Enum of five kinds numbered 1 to 5. Each constant stores its number twice: in the private value
 * returned by a() and in the public number field.
 */
package com.google.au.proto;

public enum AliasKind implements com.google.ag.bv {
    LOAD_ODELAY(1),
    LOAD_USER_FACTUAL_EDITS(2),
    LOAD_USER_QA_CONTRIBUTIONS(3),
    VIEW_PHOTOS_PLAY_VIDEOS(4),
    VOTE_THUMBS_UP_TO_PHOTO(5);

    private final int value;
    public final int number;

    AliasKind(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in declaration order. For example, forNumber(3) gives
     * LOAD_USER_QA_CONTRIBUTIONS and forNumber(0) gives null.
     */
    public static AliasKind forNumber(int number) {
        for (AliasKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx validator() {
        return AliasKindVerifier.INSTANCE;
    }
}
