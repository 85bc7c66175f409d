/*
 * Accepts exactly the inputs that FlexWrapMode.forNumber maps to a non-zero value, that is 0, 1
 * and 2.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bx;

final class FlexWrapModeVerifier implements bx {
    public static final bx INSTANCE = new FlexWrapModeVerifier();

    private FlexWrapModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return FlexWrapMode.forNumber(i) != 0;
    }
}
