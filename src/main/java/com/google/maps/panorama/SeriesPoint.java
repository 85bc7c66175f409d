/*
 * SeriesPoint maps numbers to constants and back, and getVerifier hands out SeriesPointVerifier,
 * whose check calls forNumber.
 */
package com.google.maps.panorama;

public enum SeriesPoint implements com.google.ag.bv {
;

    private final int value;

    SeriesPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SeriesPoint forNumber(int number) {
        // No constants are declared, so values() is empty and every number yields null.
        for (SeriesPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return SeriesPointVerifier.INSTANCE;
    }
}
