/*
 * Shared check that is true only when ModeKind.forNumber is nonzero, so 0 and 1 pass and 2 fails.
 */
package com.google.proto.records;

final class ModeKindVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new ModeKindVerifier();

    private ModeKindVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return ModeKind.forNumber(value) != 0;
    }
}
