/*
 * Shared check that accepts i when OfferingType.forNumber finds a constant, so 0 to 3 pass and 4
 * fails.
 */
package com.google.maps.offering;

import com.google.ag.bx;

final class OfferingTypeVerifier implements bx {
    public static final bx INSTANCE = new OfferingTypeVerifier();

    private OfferingTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return OfferingType.forNumber(i) != null;
    }
}
