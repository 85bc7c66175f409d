/*
 * Declares no constants: values() is empty, so forNumber returns null whatever the number.
 * verifier() hands out StepKindVerifier.INSTANCE, one shared object.
 */
package com.google.maps.rendering;

public enum StepKind implements com.google.ag.bv {
;

    private final int value;

    StepKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static StepKind forNumber(int number) {
        for (StepKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return StepKindVerifier.INSTANCE;
    }
}
