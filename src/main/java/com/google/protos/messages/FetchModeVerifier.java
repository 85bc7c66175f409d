/*
 * Returns true exactly for the numbers FetchMode.forNumber resolves, which is only 1, and INSTANCE
 * is the sole object.
 */
package com.google.protos.messages;

final class FetchModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FetchModeVerifier();

    private FetchModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FetchMode.forNumber(number) != null;
    }
}
