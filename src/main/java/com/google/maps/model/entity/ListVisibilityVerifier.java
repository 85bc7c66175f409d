/*
 * Shared predicate that is true only when ListVisibility.forNumber resolves the number, so 1 is
 * accepted and 0 is rejected.
 */
package com.google.maps.model.entity;

final class ListVisibilityVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ListVisibilityVerifier();

    private ListVisibilityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ListVisibility.forNumber(number) != null;
    }
}
