/*
 * Lists three notification features numbered 1, 2 and 3. Each constant stores its number twice: in
 * the private value that a() returns and in the public number field. forNumber maps a number back
 * to its constant.
 */
package com.google.serving.proto;

public enum NotificationFeature implements com.google.ag.bv {
    INITIAL_PHOTO_CONTRIBUTION_NOTIFICATION(1),
    PHOTO_TAKEN_NOTIFICATION(2),
    REVIEW_AT_A_PLACE_NOTIFICATION(3);

    private final int value;
    public final int number;

    NotificationFeature(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), which copies the constant array on each call, and returns null for unmatched
     * numbers such as 0 or 4.
     */
    public static NotificationFeature forNumber(int number) {
        for (NotificationFeature value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
