/*
 * Single constant UNKNOWN_SAVED_DRAFT_REVIEW_USAGE numbered 0, so forNumber(0) returns it and any
 * other number returns null.
 */
package com.google.maps.proto.entity;

public enum SavedDraftReviewUsage implements com.google.ag.bv {
    UNKNOWN_SAVED_DRAFT_REVIEW_USAGE(0);

    private final int value;

    SavedDraftReviewUsage(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SavedDraftReviewUsage forNumber(int number) {
        // values() copies the one-element array on each lookup.
        for (SavedDraftReviewUsage value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
