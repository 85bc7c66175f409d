/*
 * Reports through a(int) whether CalloutShape.forNumber knows a number: a(1) is true and a(2) is
 * false.
 */
package com.google.maps.rendering;

final class CalloutShapeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CalloutShapeVerifier();

    private CalloutShapeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CalloutShape.forNumber(number) != null;
    }
}
