/*
 * Returns true only for 1, the sole number ListItemType defines, so a(0) is false.
 */
package com.google.maps.proto.entity;

final class ListItemTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ListItemTypeVerifier();

    private ListItemTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ListItemType.forNumber(number) != null;
    }
}
