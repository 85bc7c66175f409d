/*
 * True only for numbers 1 to 5, those InputType.forNumber resolves.
 */
package com.google.au.proto.ugc;

final class InputTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new InputTypeVerifier();

    private InputTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return InputType.forNumber(number) != null;
    }
}
