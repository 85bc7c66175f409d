/*
 * Accepts a number only when ScaleKind.forNumber maps it to a nonzero value, which holds for 0, 1
 * and 2.
 */
package com.google.maps.entity;

final class ScaleKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ScaleKindVerifier();
    private ScaleKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ScaleKind.forNumber(number) != 0;
    }
}
