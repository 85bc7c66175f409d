/*
 * Numbers alias kinds 0 to 2, with forNumber mapping an int back to its constant.
 */
package com.google.maps.proto;

public enum AliasType implements com.google.ag.bv {
    UNKNOWN_ALIAS_TYPE(0),
    HOME(1),
    WORK(2);

    private final int value;

    AliasType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan, so forNumber(1) returns HOME and forNumber(3) returns null.
     */
    public static AliasType forNumber(int number) {
        for (AliasType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
