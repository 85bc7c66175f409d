package com.google.maps.proto;

/**
 * True only for 1 and 2, the numbers EntryKind.forNumber maps to nonzero.
 */
final class EntryKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntryKindVerifier();

    private EntryKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntryKind.forNumber(number) != 0;
    }
}
