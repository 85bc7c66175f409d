/*
 * Shared INSTANCE whose a(number) is true only when SharingEntryPoint.forNumber finds a constant,
 * so only 1 passes.
 */
package com.google.common.logging;

final class SharingEntryPointVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SharingEntryPointVerifier();

    private SharingEntryPointVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SharingEntryPoint.forNumber(number) != null;
    }
}
