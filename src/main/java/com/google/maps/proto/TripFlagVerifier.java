/*
 * Accepts an index only when TripFlagUtil.forNumber maps it to a nonzero constant, which holds for
 * 0 to 3 and for no other index.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class TripFlagVerifier implements bx {
    public static final bx INSTANCE = new TripFlagVerifier();

    private TripFlagVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TripFlagUtil.forNumber(number) != 0;
    }
}
