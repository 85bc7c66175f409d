/*
 * Accepts only 1 and 2, the numbers ResponseCode lists. forNumber gives 0 for any other number, so
 * a(3) and a(0) are false.
 */
package com.google.au.proto;

final class ResponseCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ResponseCodeVerifier();

    private ResponseCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResponseCode.forNumber(number) != 0;
    }
}
