/*
 * Enum declaring no constants. values() is empty, so forNumber returns null for any number, and
 * getValidator supplies the matching checker.
 */
package com.google.maps.proto.transit.preferences;

public enum RoutingMode implements com.google.ag.bv {
;

    private final int value;

    RoutingMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RoutingMode forNumber(int number) {
        for (RoutingMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns RoutingModeVerifier.INSTANCE, which tests numbers through forNumber.
     */
    public static com.google.ag.bx getValidator() {
        return RoutingModeVerifier.INSTANCE;
    }
}
