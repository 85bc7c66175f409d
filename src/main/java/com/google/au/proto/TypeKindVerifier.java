/*
 * Singleton bx whose a(int) is true only for 0 to 10, the range TypeKind.forNumber accepts.
 */
package com.google.au.proto;

final class TypeKindVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new TypeKindVerifier();
    }

    private TypeKindVerifier() {
    }

    @Override
    public final boolean a(final int x) {
        return TypeKind.forNumber(x) != 0;
    }
}
