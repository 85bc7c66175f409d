/*
 * Accepts an int exactly when PlanStatus.forNumber returns non-null for it; the private
 * constructor leaves one shared INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class PlanStatusVerifier implements bx {
    public static final bx INSTANCE = new PlanStatusVerifier();

    private PlanStatusVerifier() {}

    @Override
    public final boolean a(int number) {
        return PlanStatus.forNumber(number) != null;
    }
}
