/*
 * Singleton whose a(int) accepts 0 through 5, the numbers PromoType.forNumber resolves, and
 * rejects all others.
 */
package com.google.maps.entity;

final class PromoTypeVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PromoTypeVerifier2();

    private PromoTypeVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return PromoType.forNumber(number) != null;
    }
}
