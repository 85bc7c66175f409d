/*
 * Number-to-constant lookup with a verifier; because no constants are declared, values() is empty
 * and forNumber returns null for every input.
 */
package com.google.maps.proto.entity;

public enum RouteResponseKind implements com.google.ag.bv {
;

    private final int value;

    RouteResponseKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RouteResponseKind forNumber(int number) {
        for (RouteResponseKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the same RouteResponseKindVerifier instance on every call.
     */
    public static com.google.ag.bx getVerifier() {
        return RouteResponseKindVerifier.INSTANCE;
    }
}
