/*
 * Pairs each constant with an int that a() returns and forNumber maps back to the constant.
 */
package com.google.maps.routing.rendering;

public enum LayoutJustify implements com.google.ag.bv {
    CENTER_JUSTIFY(1);

    private final int value;

    LayoutJustify(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order, so forNumber(1) gives CENTER_JUSTIFY and any other number, 0
     * included, gives null.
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
