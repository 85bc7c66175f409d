/*
 * Accepts an int exactly when TypeEnumHelper.forNumber maps it to a constant, which holds for 0
 * through 9.
 */
package com.google.ac.messages;

import com.google.ag.bx;

final class TypeVerifier implements bx {
    public static final bx INSTANCE = new TypeVerifier();

    private TypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TypeEnumHelper.forNumber(i) != 0;
    }
}
