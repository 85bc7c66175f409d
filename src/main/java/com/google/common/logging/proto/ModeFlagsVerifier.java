/*
 * Accepts i only when ModeFlags.forNumber(i) is nonzero, which holds for 0, 1 and 2 alone.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class ModeFlagsVerifier implements bx {
    public static final bx INSTANCE = new ModeFlagsVerifier();

    private ModeFlagsVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ModeFlags.forNumber(i) != 0;
    }
}
