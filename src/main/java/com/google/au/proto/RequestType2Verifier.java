/*
 * Accepts a number when RequestType2.forNumber returns non-null for it. The private constructor
 * keeps INSTANCE the only object.
 */
package com.google.au.proto;

final class RequestType2Verifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RequestType2Verifier();

    private RequestType2Verifier() {
    }

    @Override
    public final boolean a(int number) {
        return RequestType2.forNumber(number) != null;
    }
}
