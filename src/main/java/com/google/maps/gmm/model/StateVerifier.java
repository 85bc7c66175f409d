/*
 * Accepts only numbers StateMapper maps to nonzero: a(1) is true since toValue(1) is 2, and a(5)
 * is false.
 */
package com.google.maps.gmm.model;

import com.google.ag.bx;

final class StateVerifier implements bx {
    public static final bx INSTANCE;

    private StateVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return StateMapper.toValue(n) != 0;
    }

    static {
        INSTANCE = new StateVerifier();
    }
}
