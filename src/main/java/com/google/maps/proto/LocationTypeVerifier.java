/*
 * Accepts an int only when LocationType.forNumber maps it to a nonzero constant, so 0 to 5 pass
 * and 6 fails.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class LocationTypeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new LocationTypeVerifier();
    }

    private LocationTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return LocationType.forNumber(i) != 0;
    }
}
