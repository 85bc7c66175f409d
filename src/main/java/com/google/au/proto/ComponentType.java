/*
 * Enum pairing each constant with a fixed int, which a() and the public number field both expose.
 * forNumber reverses the mapping, and verifier() returns the shared ComponentTypeVerifier.
 */
package com.google.au.proto;

public enum ComponentType implements com.google.ag.bv {
    UNKNOWN_COMPONENT(0),
    DESCRIPTION(1);

    private final int value;
    public final int number;

    ComponentType(int value) {
        // Both fields come from the same argument, so number and a() always agree.
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ComponentType forNumber(int number) {
        // forNumber(1) finds DESCRIPTION, while forNumber(2) matches nothing and returns null.
        for (ComponentType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return ComponentTypeVerifier.INSTANCE;
    }
}
