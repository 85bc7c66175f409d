/*
 * Maps integers to constants through a() and a linear scan in forNumber, and exposes
 * ModuleStateVerifier through getVerifier.
 */
package com.google.maps.proto.common;

public enum ModuleState implements com.google.ag.bv {
/**
 * The constant list is empty, so values() yields nothing and forNumber returns null for any input.
 */
;

    private final int value;

    ModuleState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ModuleState forNumber(int number) {
        for (ModuleState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ModuleStateVerifier.INSTANCE;
    }
}
