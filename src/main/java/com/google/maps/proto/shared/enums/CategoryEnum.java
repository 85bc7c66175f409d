/*
 * Pairs each CategoryEnum constant with an int wire number; forNumber scans values() for the match
 * and getVerifier returns the shared CategoryEnumVerifier.
 */
package com.google.maps.proto.shared.enums;

public enum CategoryEnum implements com.google.ag.bv {
;

    private final int value;

    CategoryEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * With no constants declared, the scan finds nothing and any number, 0 included, yields null.
     */
    public static CategoryEnum forNumber(int number) {
        for (CategoryEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return CategoryEnumVerifier.INSTANCE;
    }
}
