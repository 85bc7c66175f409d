/*
 * Enumerates marker icons with wire numbers 0 and 1; forNumber returns null for any other number.
 */
package com.google.maps.fuel;

public enum MarkerIcon implements com.google.ag.bv {
    UNKNOWN_ICON(0),
    SHARE(1);

    private final int value;

    @Override
    public final int a() {
        // value is private, so this method is how callers read a constant's wire number.
        return this.value;
    }

    public static MarkerIcon forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_ICON;
            case 1:
                return SHARE;
            default:
                return null;
        }
    }

    public static com.google.ag.bx getVerifier() {
        return MarkerIconVerifier.INSTANCE;
    }

    private MarkerIcon(int i) {
        this.value = i;
    }
}
