/*
 * Pairs each constant with a fixed number, 0 or 1, which a returns; forNumber maps back by a
 * linear scan and gives null for any other number, such as 2.
 */
package com.google.maps.fuel;

public enum Descriptors implements com.google.ag.bv {
    UNKNOWN_CONTRIBUTION_SOURCE(0),
    TODO_LIST(1);

    private final int value;

    Descriptors(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static Descriptors forNumber(int number) {
        for (Descriptors value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx internalGetVerifier() {
        return DescriptorsVerifier.INSTANCE;
    }
}
