/*
 * Accepts only numbers that ItemReferenceType.forNumber can map, which here means 1, so a(0) and
 * a(2) return false.
 */
package com.google.maps.proto.entity;

final class ItemReferenceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ItemReferenceTypeVerifier();

    private ItemReferenceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ItemReferenceType.forNumber(number) != null;
    }
}
