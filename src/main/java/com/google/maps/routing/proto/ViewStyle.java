/*
 * With no constants declared, values() is empty and forNumber yields null for any number, even 0;
 * getVerifier returns ViewStyleVerifier.INSTANCE, whose a is therefore always false.
 */
package com.google.maps.routing.proto;

public enum ViewStyle implements com.google.ag.bv {
;

    private final int value;

    ViewStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ViewStyle forNumber(int number) {
        for (ViewStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ViewStyleVerifier.INSTANCE;
    }
}
