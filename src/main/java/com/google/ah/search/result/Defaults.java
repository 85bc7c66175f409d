/*
 * Enum of two constants numbered 1 and 2, each exposed through a() and the number field; forNumber
 * scans values() in order and returns null when nothing matches, as for 0 or 3.
 */
package com.google.ah.search.result;

public enum Defaults implements com.google.ag.bv {
    CURRENT_LOCATION(1),
    USER_SPECIFIED_FOR_REQUEST(2);

    private final int value;
    public final int number;

    Defaults(int value) {
        this.value = value;
        // number repeats value so callers can read it directly.
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Defaults forNumber(int number) {
        for (Defaults value : values()) {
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
