/*
 * Singleton whose a(int) accepts 0 through 10, the numbers PlanType.forNumber resolves.
 */
package com.google.maps.entity;

final class PlanTypeVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlanTypeVerifier2();

    private PlanTypeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return PlanType.forNumber(number) != null;
    }
}
