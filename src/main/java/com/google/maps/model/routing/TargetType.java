/*
 * Enum keyed by int codes: a() returns the code, forNumber searches values() and returns null on a
 * miss, and valueVerifier gives the shared checker.
 */
package com.google.maps.model.routing;

public enum TargetType implements com.google.ag.bv {
;

    private final int value;

    TargetType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TargetType forNumber(int number) {
        for (TargetType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // With no constants declared, the loop never runs and any number ends here.
        return null;
    }

    public static com.google.ag.bx valueVerifier() {
        return TargetTypeVerifier.INSTANCE;
    }
}
