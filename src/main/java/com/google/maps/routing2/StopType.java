/*
 * Enum carrying an int value per constant and looked up by number; it declares no constants, so
 * values() is empty.
 */
package com.google.maps.routing2;

public enum StopType implements com.google.ag.bv {
;

    private final int value;

    StopType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(); with nothing to scan, every number, such as 1, returns null.
     */
    public static StopType forNumber(int number) {
        for (StopType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return StopTypeVerifier.INSTANCE;
    }
}
