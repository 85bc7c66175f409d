/*
 * Accepts an int when ViewPhase.forNumber returns a non-null result for it. Because the
 * constructor is private, INSTANCE is the only object.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ModeKindVerifier2 implements bx {
    public static final bx INSTANCE;

    private ModeKindVerifier2() {
    }

    @Override
    public final boolean a(final int value) {
        return ViewPhase.forNumber(value) != null;
    }

    static {
        INSTANCE = new ModeKindVerifier2();
    }
}
