/*
 * Accepts exactly the numbers 1 through 5, the values EntryActionType.forNumber can resolve; any
 * other number gives false.
 */
package com.google.mapsapi.proto.messages;

final class EntryActionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntryActionTypeVerifier();

    private EntryActionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntryActionType.forNumber(number) != null;
    }
}
