/*
 * Single shared instance whose a(int) returns true only for 0 to 4, the numbers
 * ActionType2.forNumber maps to a nonzero mode.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ActionTypeVerifier2 implements bx {
    public static final bx instance = new ActionTypeVerifier2();

    private ActionTypeVerifier2() {
    }

    @Override
    public final boolean a(int i) {
        return ActionType2.forNumber(i) != 0;
    }
}
