/*
 * Singleton check that is true only for numbers RequestType.forNumber resolves, so a(114) holds
 * and a(0) does not.
 */
package com.google.mapsapi.proto.rpc;

final class RequestTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RequestTypeVerifier();

    private RequestTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RequestType.forNumber(number) != null;
    }
}
