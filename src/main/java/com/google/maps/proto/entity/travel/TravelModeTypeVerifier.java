/*
 * One shared checker that accepts exactly 1 and 2; TravelModeType.forNumber returns 0 for every
 * other input, 0 itself included.
 */
package com.google.maps.proto.entity.travel;

final class TravelModeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TravelModeTypeVerifier();

    private TravelModeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TravelModeType.forNumber(number) != 0;
    }
}
