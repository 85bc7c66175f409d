/*
 * Two units numbered 1 and 2, mapped to and from ints through a() and forNumber.
 */
package com.google.maps.routing2;

public enum TemperatureUnit implements com.google.ag.bv {
    CELSIUS(1),
    FAHRENHEIT(2);

    private final int value;

    TemperatureUnit(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(): 2 returns FAHRENHEIT, while 0 or 3 returns null.
     */
    public static TemperatureUnit forNumber(int number) {
        for (TemperatureUnit value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
