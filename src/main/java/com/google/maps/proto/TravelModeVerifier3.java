/*
 * Accepts 0 and 1 only: TravelModeUtil.forNumber maps them to 1 and 2, and every other number to
 * 0.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class TravelModeVerifier3 implements bx {
    public static final bx INSTANCE = new TravelModeVerifier3();

    private TravelModeVerifier3() {
    }

    @Override
    public final boolean a(int i) {
        return TravelModeUtil.forNumber(i) != 0;
    }
}
