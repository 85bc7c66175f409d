/*
 * Shared check that passes a number when SavedItemType.forNumber finds a constant, so only 1
 * passes.
 */
package com.google.au.proto.directions;

final class SavedItemTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SavedItemTypeVerifier();

    private SavedItemTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SavedItemType.forNumber(number) != null;
    }
}
