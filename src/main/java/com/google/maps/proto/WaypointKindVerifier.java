/*
 * Accepts n exactly when WaypointKind.toKindValue(n) is nonzero, so only 0 and 1 pass.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class WaypointKindVerifier implements bx {
    public static final bx INSTANCE = new WaypointKindVerifier();

    private WaypointKindVerifier() {
    }

    @Override
    public final boolean a(int n) {
        return WaypointKind.toKindValue(n) != 0;
    }
}
