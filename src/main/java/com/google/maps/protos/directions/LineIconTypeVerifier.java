/*
 * Accepts exactly the ints that LineIconType.forNumber maps to a nonzero value, namely 1 and 2;
 * for example, 5 returns false.
 */
package com.google.maps.protos.directions;

final class LineIconTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LineIconTypeVerifier();

    private LineIconTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LineIconType.forNumber(number) != 0;
    }
}
