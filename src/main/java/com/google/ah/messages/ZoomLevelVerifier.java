/*
 * Accepts a number when ZoomLevel.forNumber returns non-zero: 3 and 12 pass, while 5 and 0 fail.
 */
package com.google.ah.messages;

import com.google.ag.bx;

final class ZoomLevelVerifier implements bx {
    public static final bx INSTANCE = new ZoomLevelVerifier();

    private ZoomLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ZoomLevel.forNumber(number) != 0;
    }
}
