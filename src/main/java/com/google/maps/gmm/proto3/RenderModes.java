/*
 * Declares an enum of numbered modes with a number lookup and a verifier for it, but lists no
 * constants.
 */
package com.google.maps.gmm.proto3;

public enum RenderModes implements com.google.ag.bv {
;

    private final int value;

    RenderModes(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RenderModes forNumber(int number) {
        // values() is empty here, so every number, 0 included, returns null.
        for (RenderModes value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return RenderModesVerifier.INSTANCE;
    }
}
