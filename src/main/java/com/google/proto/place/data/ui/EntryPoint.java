package com.google.proto.place.data.ui;

/**
 * Maps its single constant, PLACE_PAGE, to the number 1, and maps numbers back to constants.
 */
public enum EntryPoint implements com.google.ag.bv {
    PLACE_PAGE(1);

    private final int value;

    EntryPoint(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() linearly and returns null for an unknown number instead of throwing:
     * forNumber(1) gives PLACE_PAGE, while forNumber(0) gives null.
     */
    public static EntryPoint forNumber(int number) {
        for (EntryPoint value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
