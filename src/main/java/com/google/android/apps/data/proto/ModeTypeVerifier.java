/*
 * Accepts a number only when ModeType.forNumber returns non-zero, so 0 to 2 pass and 3 fails.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

final class ModeTypeVerifier implements bx {
    public static final bx INSTANCE = new ModeTypeVerifier();

    private ModeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ModeType.forNumber(number) != 0;
    }
}
