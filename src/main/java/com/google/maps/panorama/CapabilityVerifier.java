/*
 * Accepts v exactly when SeriesPoint.forNumber(v) is non-null; the one shared instance is held in
 * INSTANCE.
 */
package com.google.maps.panorama;

import com.google.ag.bx;

final class CapabilityVerifier implements bx {
    public static final bx INSTANCE = new CapabilityVerifier();

    private CapabilityVerifier() {
    }

    @Override
    public final boolean a(int v) {
        return SeriesPoint.forNumber(v) != null;
    }
}
