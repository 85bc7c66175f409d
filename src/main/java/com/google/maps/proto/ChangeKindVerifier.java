/*
 * Accepts an int only when ChangeKind.kindForNumber maps it to a nonzero kind, so 0 to 3 pass and
 * 4 fails.
 */
package com.google.maps.proto;

final class ChangeKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ChangeKindVerifier();

    private ChangeKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ChangeKind.kindForNumber(number) != 0;
    }
}
