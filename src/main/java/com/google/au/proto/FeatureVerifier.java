/*
 * Singleton check that accepts a number when FeatureEnum.forNumber maps it to nonzero, which holds
 * only for 0 through 4.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class FeatureVerifier implements bx {
    public static final bx INSTANCE;

    private FeatureVerifier() {
    }

    static {
        INSTANCE = new FeatureVerifier();
    }

    @Override
    public final boolean a(int number) {
        return FeatureEnum.forNumber(number) != 0;
    }
}
