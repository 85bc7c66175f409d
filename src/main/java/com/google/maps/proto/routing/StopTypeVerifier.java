/*
 * a accepts 1 and 2, the values StopType.forNumber returns unchanged, and rejects any other
 * number, 0 included.
 */
package com.google.maps.proto.routing;

final class StopTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StopTypeVerifier();

    private StopTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StopType.forNumber(number) != 0;
    }
}
