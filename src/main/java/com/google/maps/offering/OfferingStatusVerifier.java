/*
 * Shared check that accepts i when OfferingStatus.valueAt(i) is non-zero, so positions 0 to 5 pass
 * and 6 fails.
 */
package com.google.maps.offering;

import com.google.ag.bx;

final class OfferingStatusVerifier implements bx {
    public static final bx INSTANCE = new OfferingStatusVerifier();

    private OfferingStatusVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return OfferingStatus.valueAt(i) != 0;
    }
}
