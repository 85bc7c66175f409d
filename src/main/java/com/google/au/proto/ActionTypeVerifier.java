/*
 * Accepts an int exactly when ActionType.valueOf finds a constant for it, so 0, 1 and 2 pass and
 * every other number fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ActionTypeVerifier implements bx {

    public static final bx INSTANCE = new ActionTypeVerifier();

    private ActionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ActionType.valueOf(number) != null;
    }
}
