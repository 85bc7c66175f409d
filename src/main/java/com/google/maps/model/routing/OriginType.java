/*
 * Enum with no constants, so values() is empty, forNumber returns null for every input and
 * valueVerifier's checker rejects every number.
 */
package com.google.maps.model.routing;

public enum OriginType implements com.google.ag.bv {
;

    private final int value;

    OriginType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static OriginType forNumber(int number) {
        for (OriginType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one shared OriginTypeVerifier instance.
     */
    public static com.google.ag.bx valueVerifier() {
        return OriginTypeVerifier.INSTANCE;
    }
}
