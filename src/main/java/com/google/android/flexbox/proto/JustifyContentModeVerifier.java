/*
 * True for 0 through 4, the inputs that JustifyContentMode.forNumber maps to a non-zero value; 5
 * or -1 give false.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bx;

final class JustifyContentModeVerifier implements bx {
    public static final bx INSTANCE = new JustifyContentModeVerifier();

    private JustifyContentModeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return JustifyContentMode.forNumber(i) != 0;
    }
}
