package com.google.maps.entity.lists;

/**
 * A singleton whose a(number) is true only for 1, the one number EntityListAccess.forNumber
 * resolves.
 */
final class EntityListAccessVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityListAccessVerifier();

    private EntityListAccessVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityListAccess.forNumber(number) != null;
    }
}
