/*
 * Enum whose constants each store an int returned by a(). forNumber searches the constants for
 * that int, and getVerifier() exposes the shared ConfigTypeEnumVerifier.
 */
package com.google.au.proto;

public enum ConfigTypeEnum implements com.google.ag.bv {
;

    private final int value;

    ConfigTypeEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ConfigTypeEnum forNumber(int number) {
        // Returns the first constant in declaration order whose value matches, or null when none
        // does.
        for (ConfigTypeEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ConfigTypeEnumVerifier.INSTANCE;
    }
}
