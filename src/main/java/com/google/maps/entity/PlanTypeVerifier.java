/*
 * Answers true for a number only when PlanType.forNumber gives a non-null result, through one
 * shared INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class PlanTypeVerifier implements bx {
    public static final bx INSTANCE = new PlanTypeVerifier();

    private PlanTypeVerifier() {}

    @Override
    public final boolean a(int number) {
        return PlanType.forNumber(number) != null;
    }
}
