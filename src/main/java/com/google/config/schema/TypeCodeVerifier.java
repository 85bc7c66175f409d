/*
 * Accepts an int exactly when TypeCode.forNumber returns a non-null result for it; the one shared
 * instance is INSTANCE.
 */
package com.google.config.schema;

import com.google.ag.bx;

final class TypeCodeVerifier implements bx {
    public static final bx INSTANCE = new TypeCodeVerifier();

    private TypeCodeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int value) {
        return TypeCode.forNumber(value) != null;
    }
}
