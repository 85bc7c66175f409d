/*
 * Reports false for every number, as TypeCode has no constants to match.
 */
package com.google.config.schema;

final class TypeCodeVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TypeCodeVerifier2();

    private TypeCodeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return TypeCode.forNumber(number) != null;
    }
}
