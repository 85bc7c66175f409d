/*
 * Enum whose constants carry an int returned by a(): DISABLED is 1 and ENABLED is 2; forNumber
 * reverses the mapping.
 */
package com.google.maps.proto;

public enum NotificationOptInState implements com.google.ag.bv {
    DISABLED(1),
    ENABLED(2);

    private final int value;

    NotificationOptInState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static NotificationOptInState forNumber(int number) {
        for (NotificationOptInState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any other number, 0 included, gives null.
        return null;
    }
}
