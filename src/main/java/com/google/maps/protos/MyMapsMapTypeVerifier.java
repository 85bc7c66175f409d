/*
 * Single-instance check that accepts a number only when MyMapsMapType.forNumber finds it, so a(0)
 * is true and a(1) is false.
 */
package com.google.maps.protos;

final class MyMapsMapTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MyMapsMapTypeVerifier();

    private MyMapsMapTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MyMapsMapType.forNumber(number) != null;
    }
}
