/*
 * Singleton bx whose a method accepts exactly 0, 1 and 2, the inputs StatusCodes.toStatus maps to
 * nonzero codes.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bx;

final class StatusVerifier implements bx {

    public static final bx INSTANCE = new StatusVerifier();

    private StatusVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return StatusCodes.toStatus(value) != 0;
    }
}
