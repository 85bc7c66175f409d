/*
 * Accepts an int exactly when FeatureKind2.forNumber maps it to a nonzero code, so a(0) through
 * a(7) are true and a(8) is false.
 */
package com.google.maps.proto;

final class FeatureKindVerifier2 implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new com.google.maps.proto.FeatureKindVerifier2();

    private FeatureKindVerifier2() {
    }

    @Override
    public final boolean a(int i) {
        return FeatureKind2.forNumber(i) != 0;
    }
}
