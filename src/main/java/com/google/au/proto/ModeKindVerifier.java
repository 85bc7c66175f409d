/*
 * Singleton bx whose a(int) is true only for 0 to 3, since ModeKind2.forNumber returns 0 for any
 * other number.
 */
package com.google.au.proto;

final class ModeKindVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new ModeKindVerifier();
    }

    private ModeKindVerifier() {
    }

    @Override
    public final boolean a(final int x) {
        return ModeKind2.forNumber(x) != 0;
    }
}
