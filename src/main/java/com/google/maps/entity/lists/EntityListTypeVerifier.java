package com.google.maps.entity.lists;

/**
 * A singleton whose a(number) is true only for 1, the one number EntityListType.forNumber
 * resolves.
 */
final class EntityListTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityListTypeVerifier();

    private EntityListTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityListType.forNumber(number) != null;
    }
}
