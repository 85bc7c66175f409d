/*
 * Accepts only 1, the number of the single EntryPointType constant; every other number gives
 * false.
 */
package com.google.maps.proto;

final class EntryPointTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntryPointTypeVerifier();

    private EntryPointTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntryPointType.forNumber(number) != null;
    }
}
