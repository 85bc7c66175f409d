/*
 * Accepts an int exactly when StateEnumHelper.forNumber knows it, that is 0 through 6.
 */
package com.google.ac.messages;

import com.google.ag.bx;

final class StateVerifier implements bx {
    public static final bx INSTANCE = new StateVerifier();

    private StateVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return StateEnumHelper.forNumber(i) != 0;
    }
}
