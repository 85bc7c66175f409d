/*
 * Accepts an index only when CostTypeUtil.forNumber maps it to a nonzero constant, so index 2
 * passes and index 1 fails.
 */
package com.google.maps.proto;

import com.google.ag.bx;

/**
 * Verifies if a costType is defined
 */
final class CostTypeVerifier implements bx {
    public static final bx INSTANCE = new CostTypeVerifier();

    private CostTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return CostTypeUtil.forNumber(value) != 0;
    }
}
