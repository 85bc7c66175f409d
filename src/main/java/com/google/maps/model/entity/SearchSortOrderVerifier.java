/*
 * Passes a number only if SearchSortOrder.forNumber finds a constant for it. With none declared,
 * every call returns false.
 */
package com.google.maps.model.entity;

final class SearchSortOrderVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SearchSortOrderVerifier();

    private SearchSortOrderVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SearchSortOrder.forNumber(number) != null;
    }
}
