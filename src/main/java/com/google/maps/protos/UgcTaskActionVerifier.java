/*
 * Singleton check that is true only when UgcTaskAction.forNumber(number) finds a constant, so a(1)
 * is true and a(2) is false.
 */
package com.google.maps.protos;

final class UgcTaskActionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UgcTaskActionVerifier();

    private UgcTaskActionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UgcTaskAction.forNumber(number) != null;
    }
}
