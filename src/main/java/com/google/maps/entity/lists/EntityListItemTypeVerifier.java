package com.google.maps.entity.lists;

/**
 * A singleton whose a(number) is true only for 1, the one number EntityListItemType.forNumber
 * resolves.
 */
final class EntityListItemTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntityListItemTypeVerifier();

    private EntityListItemTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntityListItemType.forNumber(number) != null;
    }
}
