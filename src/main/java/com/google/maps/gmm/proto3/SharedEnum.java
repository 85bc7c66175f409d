/*
 * Enum of numbered values that declares no constants. So values() is empty, forNumber returns null
 * for every number, and the checker from verifier rejects every number.
 */
package com.google.maps.gmm.proto3;

public enum SharedEnum implements com.google.ag.bv {
;

    private final int value;

    SharedEnum(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SharedEnum forNumber(int number) {
        for (SharedEnum value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return SharedEnumVerifier.INSTANCE;
    }
}
