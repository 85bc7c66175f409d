/*
 * Enum whose single constant, CRAWLED, has number 1, exposed through a().
 */
package com.google.maps.fuel;

public enum PhotoSource implements com.google.ag.bv {
    CRAWLED(1);

    private final int value;

    PhotoSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order and returns the match, or null when nothing matches, as for
     * forNumber(2).
     */
    public static PhotoSource forNumber(int number) {
        for (PhotoSource value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
