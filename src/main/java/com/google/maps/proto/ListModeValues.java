/*
 * Numbered enum whose forNumber maps a number back to its constant, or null if absent.
 */
package com.google.maps.proto;

public enum ListModeValues implements com.google.ag.bv {
;

    private final int value;

    ListModeValues(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values() in declaration order; the first match wins, and no match gives
     * null.
     */
    public static ListModeValues forNumber(int number) {
        for (ListModeValues value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ListModeValuesVerifier.INSTANCE;
    }
}
