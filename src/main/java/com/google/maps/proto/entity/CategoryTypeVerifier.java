/*
 * Singleton check that accepts a number only when CategoryType.forNumber finds a constant, so only
 * 1.
 */
package com.google.maps.proto.entity;

final class CategoryTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CategoryTypeVerifier();

    private CategoryTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CategoryType.forNumber(number) != null;
    }
}
