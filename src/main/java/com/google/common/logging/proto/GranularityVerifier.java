/*
 * Accepts a number exactly when Granularity.forNumber maps it to a nonzero constant, so only 0 and
 * 1 pass.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class GranularityVerifier implements bx {
    public static final bx INSTANCE = new GranularityVerifier();

    private GranularityVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return Granularity.forNumber(i) != 0;
    }
}
