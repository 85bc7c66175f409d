/*
 * True only for 0, because Category.forNumber returns null for every other number.
 */
package com.google.maps.entity;

final class CategoryVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CategoryVerifier2();

    private CategoryVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return Category.forNumber(number) != null;
    }
}
