/*
 * Singleton check that accepts exactly 0 and 1, the numbers ItemType.forNumber resolves to a
 * constant.
 */
package com.google.maps.protos.saves;

final class ItemTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ItemTypeVerifier();

    private ItemTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ItemType.forNumber(number) != null;
    }
}
