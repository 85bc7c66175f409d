/*
 * Singleton check that passes a number only when ViewMode2.forNumber returns non-zero, so exactly
 * 0, 1 and 2 pass.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ViewModeVerifier2 implements bx {
    public static final bx INSTANCE = new ViewModeVerifier2();

    private ViewModeVerifier2() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return ViewMode2.forNumber(number) != 0;
    }
}
