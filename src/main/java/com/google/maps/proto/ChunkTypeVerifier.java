/*
 * Accepts an int exactly when Level3.toLevelValue maps it to a nonzero value; one shared instance.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ChunkTypeVerifier implements bx {
    public static final bx INSTANCE = new ChunkTypeVerifier();

    private ChunkTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return Level3.toLevelValue(i) != 0;
    }
}
