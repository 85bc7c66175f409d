/*
 * Singleton whose a(int) is true only for 1, the one number RefreshTrigger.forNumber maps to a
 * constant.
 */
package com.google.maps.proto;

final class RefreshTriggerVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RefreshTriggerVerifier();

    private RefreshTriggerVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RefreshTrigger.forNumber(number) != null;
    }
}
