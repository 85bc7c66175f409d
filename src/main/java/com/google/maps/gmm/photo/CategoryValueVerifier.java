/*
 * Answers a(number) with true only for numbers CategoryValue lists: a(1) is true, a(2) false.
 */
package com.google.maps.gmm.photo;

final class CategoryValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CategoryValueVerifier();

    private CategoryValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CategoryValue.forNumber(number) != 0;
    }
}
