/*
 * Singleton check that accepts only 1, the single number EntityKind.forNumber resolves.
 */
package com.google.maps.proto.entity;

final class EntityKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityKindVerifier();

    private EntityKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityKind.forNumber(number) != null;
    }
}
