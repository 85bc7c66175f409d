/*
 * Enum with no constants, so forNumber returns null for every number, and verifier hands out a
 * check that fails them all.
 */
package com.google.maps.model.entity;

public enum SearchSortOrder implements com.google.ag.bv {
;

    private final int value;

    SearchSortOrder(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static SearchSortOrder forNumber(int number) {
        for (SearchSortOrder value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the shared SearchSortOrderVerifier.INSTANCE rather than a new object.
     */
    public static com.google.ag.bx verifier() {
        return SearchSortOrderVerifier.INSTANCE;
    }
}
