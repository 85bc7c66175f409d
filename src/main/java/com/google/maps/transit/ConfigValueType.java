/*
 * Declares no constants, so values() is empty and forNumber returns null for every number.
 * getVerifier hands out ConfigValueTypeVerifier.INSTANCE, whose check therefore rejects all
 * numbers.
 */
package com.google.maps.transit;

public enum ConfigValueType implements com.google.ag.bv {
;

    private final int value;

    ConfigValueType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ConfigValueType forNumber(int number) {
        for (ConfigValueType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ConfigValueTypeVerifier.INSTANCE;
    }
}
