/*
 * Numbers AUTOMATIC_MAP_STYLE 1, DARK 2 and LIGHT 3; forNumber scans values() for a match, so 3
 * gives LIGHT and 4 gives null.
 */
package com.google.maps.style.model;

public enum MapStyle implements com.google.ag.bv {
    AUTOMATIC_MAP_STYLE(1),
    DARK(2),
    LIGHT(3);

    private final int value;

    MapStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MapStyle forNumber(int number) {
        for (MapStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
