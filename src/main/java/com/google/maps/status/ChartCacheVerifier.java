/*
 * Accepts a number only when ChartCache.forNumber finds a constant for it, so a(1) is true and
 * a(0) is false.
 */
package com.google.maps.status;

final class ChartCacheVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ChartCacheVerifier();

    private ChartCacheVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ChartCache.forNumber(number) != null;
    }
}
