/*
 * Singleton whose a(int) is true only for 0 and 1, the numbers PlanStatus.forNumber resolves.
 */
package com.google.maps.entity;

final class PlanStatusVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlanStatusVerifier2();

    private PlanStatusVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return PlanStatus.forNumber(number) != null;
    }
}
