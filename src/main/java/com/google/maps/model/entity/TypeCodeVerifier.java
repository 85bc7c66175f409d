/*
 * Accepts only 0, the one number that TypeCode maps to a constant. The instance is shared.
 */
package com.google.maps.model.entity;

final class TypeCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TypeCodeVerifier();

    private TypeCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TypeCode.forNumber(number) != null;
    }
}
