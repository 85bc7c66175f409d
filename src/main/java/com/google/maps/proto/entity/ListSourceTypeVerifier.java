/*
 * Accepts a number when ListSourceType.forNumber finds it, so a(1) is true and a(2) is false.
 */
package com.google.maps.proto.entity;

final class ListSourceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ListSourceTypeVerifier();

    private ListSourceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ListSourceType.forNumber(number) != null;
    }
}
