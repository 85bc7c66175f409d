/*
 * An enum whose constants each carry an int, returned by a(). forNumber scans values() for a
 * matching int and returns null when none matches.
 */
package com.google.client.proto.params;

public enum ParameterGroupType implements com.google.ag.bv {
;

    private final int value;

    ParameterGroupType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ParameterGroupType forNumber(int number) {
        for (ParameterGroupType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
