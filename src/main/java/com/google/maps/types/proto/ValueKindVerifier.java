/*
 * Rejects any number, because ValueKind.forNumber finds no constant to return and so yields null.
 */
package com.google.maps.types.proto;

final class ValueKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ValueKindVerifier();

    private ValueKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ValueKind.forNumber(number) != null;
    }
}
