/*
 * A single shared instance whose a accepts a number only when ParameterKind.forNumber finds a
 * constant for it.
 */
package com.google.au.proto.params;

final class ParameterKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ParameterKindVerifier();

    private ParameterKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ParameterKind.forNumber(number) != null;
    }
}
