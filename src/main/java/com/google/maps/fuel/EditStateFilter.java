/*
 * Maps edit state filters to the ints 0 to 3, with UNKNOWN_EDIT_STATE_FILTER as 0.
 */
package com.google.maps.fuel;

public enum EditStateFilter implements com.google.ag.bv {
    UNKNOWN_EDIT_STATE_FILTER(0),
    ACCEPTED(1),
    PENDING_MODERATION(2),
    REJECTED(3);

    private final int value;

    EditStateFilter(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() for a match, so forNumber(3) gives REJECTED and forNumber(4) gives null.
     */
    public static EditStateFilter forNumber(int number) {
        for (EditStateFilter value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
