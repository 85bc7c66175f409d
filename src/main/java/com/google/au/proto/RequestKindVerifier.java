/*
 * True only when RequestKind.forNumber returns a constant for the number. INSTANCE is the sole
 * object, since the constructor is private.
 */
package com.google.au.proto;

final class RequestKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RequestKindVerifier();

    private RequestKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RequestKind.forNumber(number) != null;
    }
}
