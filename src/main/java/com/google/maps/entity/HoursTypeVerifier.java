/*
 * Accepts only 1, the number of HoursType's one constant; every other number fails.
 */
package com.google.maps.entity;

final class HoursTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new HoursTypeVerifier();

    private HoursTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return HoursType.forNumber(number) != null;
    }
}
