/*
 * Returns true only for inputs 0 through 4, the ones that ClickTarget.forNumber maps to a nonzero
 * constant.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ClickTargetVerifier implements bx {
    public static final bx INSTANCE = new ClickTargetVerifier();

    private ClickTargetVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ClickTarget.forNumber(i) != 0;
    }
}
