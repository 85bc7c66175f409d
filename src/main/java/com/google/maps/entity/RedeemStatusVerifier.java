/*
 * Accepts a number exactly when RedeemStatus.forNumber finds a constant, so 0 to 3 pass; one
 * shared INSTANCE serves all callers.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class RedeemStatusVerifier implements bx {
    public static final bx INSTANCE = new RedeemStatusVerifier();

    private RedeemStatusVerifier() {}

    @Override
    public final boolean a(int number) {
        return RedeemStatus.forNumber(number) != null;
    }
}
