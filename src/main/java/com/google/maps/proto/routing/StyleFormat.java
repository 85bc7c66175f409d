/*
 * Enum of numbered values with a lookup and a shared verifier; no constants are declared, so
 * values() is empty.
 */
package com.google.maps.proto.routing;

public enum StyleFormat implements com.google.ag.bv {
;

    private final int value;

    StyleFormat(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static StyleFormat forNumber(int number) {
        for (StyleFormat value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one StyleFormatVerifier instance rather than making a new one.
     */
    public static com.google.ag.bx getVerifier() {
        return StyleFormatVerifier.INSTANCE;
    }
}
