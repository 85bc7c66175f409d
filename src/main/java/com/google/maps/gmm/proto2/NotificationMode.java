/*
 * Enum with no constants, so forNumber scans an empty values() array and returns null for any
 * number; getVerifier returns the shared NotificationModeVerifier2 instance.
 */
package com.google.maps.gmm.proto2;

public enum NotificationMode implements com.google.ag.bv {
;

    private final int value;

    NotificationMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NotificationMode forNumber(int number) {
        for (NotificationMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return NotificationModeVerifier2.INSTANCE;
    }
}
