/*
 * True exactly when ErrorCode.forNumber finds a constant holding the int; the private constructor
 * leaves INSTANCE as the only object.
 */
package com.google.config.schema;

final class ErrorCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ErrorCodeVerifier();

    private ErrorCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ErrorCode.forNumber(number) != null;
    }
}
