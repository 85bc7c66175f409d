/*
 * Accepts a number when ResponseStatusCode.forNumber finds it, so 1 and 2 pass and 0 or 3 fail;
 * INSTANCE is the one shared object.
 */
package com.google.mapdata.proto.wire.messages;

final class ResponseStatusCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ResponseStatusCodeVerifier();

    private ResponseStatusCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResponseStatusCode.forNumber(number) != 0;
    }
}
