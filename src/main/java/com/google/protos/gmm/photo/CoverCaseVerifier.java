/*
 * One shared instance, INSTANCE, answers whether a number names a CoverCase constant, and the
 * private constructor keeps it the only instance.
 */
package com.google.protos.gmm.photo;

final class CoverCaseVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CoverCaseVerifier();

    private CoverCaseVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // CoverCase.VALUES is empty, so forNumber returns 0 for any input and this yields false,
        // for example for 3 or for 0.
        return CoverCase.forNumber(number) != 0;
    }
}
