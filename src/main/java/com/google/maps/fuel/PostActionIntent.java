/*
 * Enum holding only UNKNOWN_INTENT, whose number 0 is returned by a().
 */
package com.google.maps.fuel;

public enum PostActionIntent implements com.google.ag.bv {
    UNKNOWN_INTENT(0);

    private final int value;

    PostActionIntent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() for an equal number, and any number other than 0 returns null.
     */
    public static PostActionIntent forNumber(int number) {
        for (PostActionIntent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
