/*
 * Accepts a number only when SearchCategory.forNumber returns a constant; with none declared,
 * every number is rejected.
 */
package com.google.maps.fuel;

final class SearchCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SearchCategoryVerifier();

    private SearchCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SearchCategory.forNumber(number) != null;
    }
}
