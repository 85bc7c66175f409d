/*
 * A single shared check that accepts an int only when StatusCodes.toInternalIndex gives a nonzero
 * value, which holds just for 0, 2, 14 and 16.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class StatusVerifier2 implements bx {
    public static final bx INSTANCE = new StatusVerifier2();

    private StatusVerifier2() {
    }

    @Override
    public final boolean a(int i) {
        return StatusCodes.toInternalIndex(i) != 0;
    }
}
