/*
 * True exactly when RoadCoarseCategory.forNumber finds a constant, which holds for 0 through 4 and
 * for no other int.
 */
package com.google.maps.proto;

final class RoadCoarseCategoryVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new RoadCoarseCategoryVerifier();

    private RoadCoarseCategoryVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return RoadCoarseCategory.forNumber(i) != null;
    }
}
