/*
 * Keeps one shared instance whose a(n) is true only for n from 0 to 2, the inputs that
 * ModificationType.forNumber maps to nonzero.
 */
package com.google.au.proto2;

import com.google.ag.bx;

final class ModificationTypeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new ModificationTypeVerifier();
    }

    private ModificationTypeVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return ModificationType.forNumber(n) != 0;
    }
}
