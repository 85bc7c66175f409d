/*
 * Numbered enum whose a returns each constant's stored int; getVerifier hands out the shared
 * checker built on forNumber.
 */
package com.google.ah.messages;

public enum MapViewportEnum implements com.google.ag.bv {
;

    private final int value;

    MapViewportEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan of values(); null when no constant matches.
     */
    public static MapViewportEnum forNumber(int number) {
        for (MapViewportEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return MapViewportEnumVerifier.INSTANCE;
    }
}
