package com.google.maps.routing2;

/**
 * The delay category of a route, leg or trip. The constants keep the order that DelayColors
 * reads by ordinal (heavy red, medium yellow, light green); the numbers are placeholders in that
 * order.
 */
public enum Tags implements com.google.ag.bv {
    DELAY_NODATA(0),
    DELAY_HEAVY(1),
    DELAY_MEDIUM(2),
    DELAY_LIGHT(3);

    public final int value;

    Tags(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /** Returns the category with this number, or null when none has it. */
    public static Tags forNumber(int number) {
        for (Tags tags : values()) {
            if (tags.value == number) {
                return tags;
            }
        }
        return null;
    }

    public static Tags fromNumber(int number) {
        return forNumber(number);
    }

    public static com.google.ag.bx getVerifier() {
        return number -> forNumber(number) != null;
    }
}
