/*
 * Follows the same number-to-constant pattern as the other enums but declares no constants, so
 * values() is empty and forNumber returns null for every number.
 */
package com.google.maps.model.entity.trigger;

public enum ConditionType implements com.google.ag.bv {
;

    private final int value;

    ConditionType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ConditionType forNumber(int number) {
        for (ConditionType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
