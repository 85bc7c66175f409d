/*
 * Singleton check that accepts a number whenever MyLocationButtonValues.valueForNumber returns
 * anything other than 0 for it.
 */
package com.google.ah.messages;

final class MyLocationButtonValuesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MyLocationButtonValuesVerifier();

    private MyLocationButtonValuesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MyLocationButtonValues.valueForNumber(number) != 0;
    }
}
