/*
 * Reports whether LaneType.forNumber gives a nonzero code for an int, so 0 through 4 give true and
 * every other value gives false.
 */
package com.google.maps.proto;

final class LaneTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new com.google.maps.proto.LaneTypeVerifier();

    private LaneTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return LaneType.forNumber(i) != 0;
    }
}
