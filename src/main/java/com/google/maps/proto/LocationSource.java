/*
 * Lists four location sources numbered 1 to 4 and maps numbers back to them.
 */
package com.google.maps.proto;

public enum LocationSource implements com.google.ag.bv {
    FEEDBACK_SERVICE(1),
    GEOCODED(2),
    SUGGEST_SELECTION(3),
    USER_PROVIDED(4);

    private final int value;
    /**
     * Public copy of the same number that a returns.
     */
    public final int number;

    LocationSource(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over the constants: forNumber(3) returns SUGGEST_SELECTION, while 0 or 5 returns
     * null.
     */
    public static LocationSource forNumber(int number) {
        for (LocationSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
