/*
 * Singleton check that accepts exactly the numbers EntityFeature.forNumber resolves, 1 through 5.
 */
package com.google.maps.proto.entity;

final class EntityFeatureVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityFeatureVerifier();

    private EntityFeatureVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityFeature.forNumber(number) != null;
    }
}
