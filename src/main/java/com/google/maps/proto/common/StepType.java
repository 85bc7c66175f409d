/*
 * Gives each constant a fixed integer through a(), resolves integers back with a linear scan in
 * forNumber, and hands out StepTypeVerifier through internalGetVerifier.
 */
package com.google.maps.proto.common;

public enum StepType implements com.google.ag.bv {
/**
 * No constants are listed, so forNumber returns null for any number.
 */
;

    private final int value;

    StepType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static StepType forNumber(int number) {
        for (StepType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return StepTypeVerifier.INSTANCE;
    }
}
