/*
 * Accepts a number only when SourceKind.forNumber maps it to non-zero: 0 and 1 pass, 2 fails.
 */
package com.google.maps.proto;

final class SourceKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new SourceKindVerifier();

    private SourceKindVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return SourceKind.forNumber(i) != 0;
    }
}
