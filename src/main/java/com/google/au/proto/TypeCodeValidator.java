/*
 * Implements bx by accepting an int exactly when TypeCodes.forNumber maps it to a known, non-zero
 * code.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TypeCodeValidator implements bx {
    public static final bx INSTANCE = new TypeCodeValidator();

    private TypeCodeValidator() {
    }

    @Override
    public final boolean a(int i) {
        return TypeCodes.forNumber(i) != 0;
    }
}
