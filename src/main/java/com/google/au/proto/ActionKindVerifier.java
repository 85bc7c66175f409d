/*
 * Singleton bx whose a(int) is true only for 0 to 3, the numbers ActionKind.forNumber maps to
 * non-zero values.
 */
package com.google.au.proto;

final class ActionKindVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new ActionKindVerifier();
    }

    private ActionKindVerifier() {
    }

    @Override
    public final boolean a(final int x) {
        return ActionKind.forNumber(x) != 0;
    }
}
