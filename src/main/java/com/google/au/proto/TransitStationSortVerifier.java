/*
 * Passes 0 to 3, the inputs TransitStationSort.forNumber maps. SORT_TIME's own value, 4, fails
 * because it maps to 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TransitStationSortVerifier implements bx {
    public static final bx INSTANCE = new TransitStationSortVerifier();

    private TransitStationSortVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TransitStationSort.forNumber(i) != 0;
    }
}
