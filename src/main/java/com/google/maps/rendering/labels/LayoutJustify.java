/*
 * Two layout justification constants numbered 1 and 2; here LEFT_JUSTIFY is 1, whereas it is 2 in
 * the feature package's Justify.
 */
package com.google.maps.rendering.labels;

public enum LayoutJustify implements com.google.ag.bv {
    LEFT_JUSTIFY(1),
    RIGHT_JUSTIFY(2);

    private final int value;

    LayoutJustify(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: 2 gives RIGHT_JUSTIFY, while 0 or 3 gives null.
     */
    public static LayoutJustify forNumber(int number) {
        for (LayoutJustify value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
