/*
 * Accepts exactly the numbers 0 to 3, which are the inputs that forNumber maps to a nonzero level.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ResultModeVerifier
implements bx {
    public static final bx INSTANCE = new ResultModeVerifier();

    private ResultModeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return ResultMode.forNumber(value) != 0;
    }
}
