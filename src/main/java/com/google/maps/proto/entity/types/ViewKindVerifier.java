/*
 * One shared checker backed by ViewKind.forNumber; with no constants in ViewKind, a returns false
 * for every number.
 */
package com.google.maps.proto.entity.types;

final class ViewKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ViewKindVerifier();

    private ViewKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ViewKind.forNumber(number) != null;
    }
}
