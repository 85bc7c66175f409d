/*
 * Enum with no constants, so forNumber returns null for every number and the checker from
 * getVerifier accepts none.
 */
package com.google.maps.proto.entity.types;

public enum ViewKind implements com.google.ag.bv {
;

    private final int value;

    ViewKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ViewKind forNumber(int number) {
        for (ViewKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ViewKindVerifier.INSTANCE;
    }
}
