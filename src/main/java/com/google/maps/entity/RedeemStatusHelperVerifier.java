/*
 * Accepts 0 to 3, the numbers getStatusValue maps to non-zero; 3 maps to 4 and passes, 4 maps to 0
 * and fails.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class RedeemStatusHelperVerifier implements bx {
    public static final bx INSTANCE = new RedeemStatusHelperVerifier();

    private RedeemStatusHelperVerifier() {}

    @Override
    public final boolean a(int number) {
        return RedeemStatusHelper.getStatusValue(number) != 0;
    }
}
