/*
 * Maps two item kinds to the numbers 1 and 2; forNumber scans values() to turn a number back into
 * a constant.
 */
package com.google.maps.proto;

public enum ApxItemType implements com.google.ag.bv {
    TYPE_COPYRIGHTS(1),
    TYPE_REPORT_MAPS_ISSUE(2);

    private final int value;

    ApxItemType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ApxItemType forNumber(int number) {
        for (ApxItemType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number other than 1 or 2, such as 0 or 3, falls through to null.
        return null;
    }
}
