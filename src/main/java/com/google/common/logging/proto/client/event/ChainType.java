/*
 * Enum of int-valued constants: a() returns each constant's number, and forNumber scans values()
 * in order, returning the first match or null.
 */
package com.google.common.logging.proto.client.event;

public enum ChainType implements com.google.ag.bv {
;

    private final int value;

    ChainType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ChainType forNumber(int number) {
        for (ChainType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Hands out the single shared ChainTypeVerifier.
     */
    public static com.google.ag.bx verifier() {
        return ChainTypeVerifier.INSTANCE;
    }
}
