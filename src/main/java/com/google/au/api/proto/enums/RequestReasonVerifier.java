/*
 * Accepts only numbers that RequestReason.forNumber resolves, so 1 passes and 0 or 2 fail.
 */
package com.google.au.api.proto.enums;

final class RequestReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RequestReasonVerifier();

    private RequestReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RequestReason.forNumber(number) != null;
    }
}
