/*
 * Lists three constants, each holding the int that a() returns, and maps an int back to its
 * constant through forNumber.
 */
package com.google.protos.client.proto;

public enum HomeTabSetting implements com.google.ag.bv {
    DRIVING_TAB(1),
    NEVER(2),
    PLACES_TAB(3);

    private final int value;

    HomeTabSetting(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order, so 3 gives PLACES_TAB, while 0 or 4 falls through the loop and
     * gives null.
     */
    public static HomeTabSetting forNumber(int number) {
        for (HomeTabSetting value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
