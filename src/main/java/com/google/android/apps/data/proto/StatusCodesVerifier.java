/*
 * Reports true only for 0, 1 and 2, the numbers that StatusCodes.forNumber turns into a non-zero
 * state, and one static instance serves all callers.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

final class StatusCodesVerifier implements bx {
    public static final bx VERIFIER;

    private StatusCodesVerifier() {
    }

    @Override  // com.google.ag.bx
    public final boolean a(int number) {
        return StatusCodes.forNumber(number) != 0;
    }

    static {
        StatusCodesVerifier verifier = new StatusCodesVerifier();
        VERIFIER = verifier;
    }
}
