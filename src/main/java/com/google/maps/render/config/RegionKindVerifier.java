/*
 * Accepts exactly 0, 1 and 2, the numbers RegionKind.kindOf maps to a nonzero constant.
 */
package com.google.maps.render.config;

final class RegionKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RegionKindVerifier();

    private RegionKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RegionKind.kindOf(number) != 0;
    }
}
