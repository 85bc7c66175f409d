/*
 * Accepts a number only when Category.forNumber returns it nonzero, so 0 is always rejected.
 */
package com.google.signal;

final class CategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CategoryVerifier();

    private CategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Category.forNumber(number) != 0;
    }
}
