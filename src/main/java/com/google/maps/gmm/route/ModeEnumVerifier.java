/*
 * Accepts an int only when ModeEnum.toValue maps it to a nonzero constant, so exactly 0, 1 and 2
 * pass.
 */
package com.google.maps.gmm.route;

import com.google.ag.bx;

final class ModeEnumVerifier implements bx {
    public static final bx INSTANCE = new ModeEnumVerifier();

    private ModeEnumVerifier() {}

    @Override
    public final boolean a(int value) {
        return ModeEnum.toValue(value) != 0;
    }
}
