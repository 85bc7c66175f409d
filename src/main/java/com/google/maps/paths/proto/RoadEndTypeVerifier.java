/*
 * Its one shared instance answers true only for numbers that RoadEndType.forNumber resolves, which
 * are 0 and 1.
 */
package com.google.maps.paths.proto;

final class RoadEndTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RoadEndTypeVerifier();

    private RoadEndTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RoadEndType.forNumber(number) != null;
    }
}
