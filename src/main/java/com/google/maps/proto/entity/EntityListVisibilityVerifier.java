/*
 * Singleton whose a(n) holds only for 1 and 2, the numbers EntityListVisibility.forNumber
 * resolves; a(0) is false.
 */
package com.google.maps.proto.entity;

final class EntityListVisibilityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityListVisibilityVerifier();

    private EntityListVisibilityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityListVisibility.forNumber(number) != null;
    }
}
