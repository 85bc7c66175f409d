/*
 * Accepts an int exactly when PlaceCategoryKind.forNumber gives nonzero, so a(0) through a(2) are
 * true and a(3) is false.
 */
package com.google.au.proto;

final class PlaceCategoryKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new PlaceCategoryKindVerifier();

    private PlaceCategoryKindVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return PlaceCategoryKind.forNumber(value) != 0;
    }
}
