/*
 * Accepts only 0, the sole CategoryLookup number, because forNumber gives null for anything else.
 */
package com.google.maps.entity;

final class CategoryLookupVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CategoryLookupVerifier();

    private CategoryLookupVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CategoryLookup.forNumber(number) != null;
    }
}
