/*
 * Accepts only 0, since TransitInfo.forNumber finds a constant for DEFAULT's 0 and for no other
 * number.
 */
package com.google.maps.extension.transit;

final class TransitInfoVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TransitInfoVerifier();

    private TransitInfoVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TransitInfo.forNumber(number) != null;
    }
}
