/*
 * Singleton check that a number is FALLBACK or PRIMARY, which relies on forNumber returning 0 on a
 * miss.
 */
package com.google.userdata.proto.tasks;

final class FilterModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new FilterModeVerifier();

    private FilterModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return FilterMode.forNumber(number) != 0;
    }
}
