/*
 * A single shared check that accepts an int only when SharingCodes.toInternalIndex gives a nonzero
 * mode, which holds just for 0, 1 and 2.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class SharingVerifier implements bx {
    public static final bx INSTANCE = new SharingVerifier();

    private SharingVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return SharingCodes.toInternalIndex(i) != 0;
    }
}
