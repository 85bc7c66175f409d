/*
 * Shared INSTANCE; a(n) is true only when UgcKind.forNumber(n) is non-zero, which means n is 1 or
 * 2.
 */
package com.google.maps.proto;

final class UgcKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UgcKindVerifier();

    private UgcKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UgcKind.forNumber(number) != 0;
    }
}
