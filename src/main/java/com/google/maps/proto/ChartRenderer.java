/*
 * Enum implementing com.google.ag.bv that exposes each constant's int through a(), finds a
 * constant by that int, and supplies ChartRendererVerifier.INSTANCE.
 */
package com.google.maps.proto;

public enum ChartRenderer implements com.google.ag.bv {
;

    private final int value;

    ChartRenderer(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns the first constant whose value equals number, or null; with no constants declared,
     * every lookup returns null.
     */
    public static ChartRenderer forNumber(int number) {
        for (ChartRenderer value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ChartRendererVerifier.INSTANCE;
    }
}
