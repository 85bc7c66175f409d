/*
 * Singleton check that accepts a number only when PayloadType.forNumber maps it to a nonzero
 * value, which covers exactly 0 to 8.
 */
package com.google.maps.fuel;

final class PayloadTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new com.google.maps.fuel.PayloadTypeVerifier();

    private PayloadTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PayloadType.forNumber(number) != 0;
    }
}
