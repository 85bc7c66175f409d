/*
 * Enum whose constants carry an int that a() returns and forNumber maps back;
 * TYPE_REPORT_LOCAL_ISSUE is 1.
 */
package com.google.maps.proto;

public enum MarkerType implements com.google.ag.bv {
    TYPE_REPORT_LOCAL_ISSUE(1);

    private final int value;

    MarkerType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MarkerType forNumber(int number) {
        for (MarkerType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Every other number, such as 0, yields null.
        return null;
    }
}
