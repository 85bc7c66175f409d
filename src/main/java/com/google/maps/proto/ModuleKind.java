/*
 * Enum that pairs constants with ints, but it declares no constants, so values() is empty and
 * forNumber returns null for every number.
 */
package com.google.maps.proto;

public enum ModuleKind implements com.google.ag.bv {
;

    private final int value;

    ModuleKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ModuleKind forNumber(int number) {
        for (ModuleKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the one shared ModuleKindVerifier instance.
     */
    public static com.google.ag.bx getVerifier() {
        return ModuleKindVerifier.INSTANCE;
    }
}
