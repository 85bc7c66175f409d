/*
 * Accepts a number only if ApxItemType.forNumber finds a constant for it, so only 1 and 2 pass;
 * callers share INSTANCE.
 */
package com.google.maps.proto;

final class ApxItemTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ApxItemTypeVerifier();

    private ApxItemTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ApxItemType.forNumber(number) != null;
    }
}
