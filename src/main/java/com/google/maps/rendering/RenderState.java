/*
 * An enum with no constants, so no number maps to it.
 */
package com.google.maps.rendering;

public enum RenderState implements com.google.ag.bv {
;

    private final int value;

    RenderState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * values() is empty, so this returns null for every number.
     */
    public static RenderState forNumber(int number) {
        for (RenderState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Hands out RenderStateVerifier.INSTANCE.
     */
    public static com.google.ag.bx internalGetVerifier() {
        return RenderStateVerifier.INSTANCE;
    }
}
