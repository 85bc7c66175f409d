/*
 * Two constants numbered 0 and 1; a returns a constant's number and forNumber maps a number back
 * to its constant.
 */
package com.google.protos.ads.params;

public enum AdReformatMode implements com.google.ag.bv {
    DEFAULT_NO_UI_REFORMAT_NO_AD(0),
    TRIP_STATS_BELOW_FOLD_SHOW_AD(1);

    private final int value;

    AdReformatMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values() in order, so forNumber(2) or forNumber(-1) returns null.
     */
    public static AdReformatMode forNumber(int number) {
        for (AdReformatMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
