package com.google.proto.place.data;

/**
 * Maps its single constant, VIBE, to the number 1, and maps numbers back to constants.
 */
public enum PhotoCategory implements com.google.ag.bv {
    VIBE(1);

    private final int value;

    PhotoCategory(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() linearly and returns null instead of throwing for an unknown number:
     * forNumber(1) gives VIBE, while forNumber(2) gives null.
     */
    public static PhotoCategory forNumber(int number) {
        for (PhotoCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
