/*
 * Enumerates marker colors with wire numbers 0 to 4; forNumber maps a number back and returns null
 * outside that range.
 */
package com.google.maps.fuel;

public enum MarkerColor implements com.google.ag.bv {
    UNKNOWN_COLOR(0),
    TRANSPARENT(1),
    WHITE(2),
    BLUE(3),
    ORANGE(4);

    public final int value;

    @Override
    public final int a() {
        // Returns the wire number, so forNumber(c.a()) returns c for every constant.
        return this.value;
    }

    public static MarkerColor forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_COLOR;
            case 1:
                return TRANSPARENT;
            case 2:
                return WHITE;
            case 3:
                return BLUE;
            case 4:
                return ORANGE;
            default:
                // Callers must handle null, for example from forNumber(5).
                return null;
        }
    }

    public static com.google.ag.bx getVerifier() {
        return MarkerColorVerifier.INSTANCE;
    }

    private MarkerColor(int i) {
        this.value = i;
    }
}
