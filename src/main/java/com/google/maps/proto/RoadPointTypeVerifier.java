/*
 * Accepts exactly the numbers RoadPointType.forNumber knows: a(1) and a(2) are true, a(0) and a(3)
 * false.
 */
package com.google.maps.proto;

final class RoadPointTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RoadPointTypeVerifier();

    private RoadPointTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RoadPointType.forNumber(number) != 0;
    }
}
