/*
 * Accepts exactly the numbers ResponseStatus.forNumber finds: 1 through 5 pass, every other int
 * fails.
 */
package com.google.au.proto.report;

final class ResponseStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ResponseStatusVerifier();

    private ResponseStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ResponseStatus.forNumber(number) != 0;
    }
}
