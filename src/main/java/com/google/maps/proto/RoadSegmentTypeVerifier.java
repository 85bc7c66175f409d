/*
 * Accepts exactly the numbers RoadSegmentType.forNumber knows: a(2) is true, a(0) and a(5) false.
 */
package com.google.maps.proto;

final class RoadSegmentTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RoadSegmentTypeVerifier();

    private RoadSegmentTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RoadSegmentType.forNumber(number) != 0;
    }
}
