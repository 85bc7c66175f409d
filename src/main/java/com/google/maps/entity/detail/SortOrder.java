package com.google.maps.entity.detail;

/**
 * Implements com.google.ag.bv with an int kept per constant and returned by a(); forNumber scans
 * values() for that int, and getVerifier hands out SortOrderVerifier.INSTANCE.
 */
public enum SortOrder implements com.google.ag.bv {
;

    private final int value;

    SortOrder(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * No constants are declared, so values() is empty and every number gives null.
     */
    public static SortOrder forNumber(int number) {
        for (SortOrder value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return SortOrderVerifier.INSTANCE;
    }
}
