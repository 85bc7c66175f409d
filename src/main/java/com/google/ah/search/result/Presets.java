/*
 * Enum of three constants numbered 1 to 3, each exposed through a() and the number field;
 * forNumber scans values() and returns null for anything else, such as 4.
 */
package com.google.ah.search.result;

public enum Presets implements com.google.ag.bv {
    DEVICE_LOCATION(1),
    MAPS_ACTIVITY(2),
    GMM_QUANTIZED_DEVICE_LOCATION(3);

    private final int value;
    public final int number;

    Presets(int value) {
        this.value = value;
        // number repeats value so callers can read it directly.
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Presets forNumber(int number) {
        for (Presets value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /** The verifier that accepts the numbers of these values. */
    public static com.google.ag.bx getDefault() {
        return number -> forNumber(number) != null;
    }
}
