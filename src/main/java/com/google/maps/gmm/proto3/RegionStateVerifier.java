/*
 * Singleton bx whose a(int) is true only where RegionState.forNumber finds a constant, for example
 * true for 6 and false for 7.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bx;

final class RegionStateVerifier implements bx {
    private RegionStateVerifier() {
    }

    public static final bx INSTANCE = new RegionStateVerifier();

    @Override // com.google.ag.bx
    public final boolean a(int anInt) {
        return RegionState.forNumber(anInt) != null;
    }
}
