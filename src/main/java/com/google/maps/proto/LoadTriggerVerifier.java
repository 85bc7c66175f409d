/*
 * Shared instance accepting a number only when LoadTrigger.forNumber returns nonzero, meaning 1 to
 * 7.
 */
package com.google.maps.proto;

final class LoadTriggerVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LoadTriggerVerifier();

    private LoadTriggerVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LoadTrigger.forNumber(number) != 0;
    }
}
