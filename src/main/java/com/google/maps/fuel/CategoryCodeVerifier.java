/*
 * Singleton check that a number names a CategoryCode: a(1) is true and a(0) is false.
 */
package com.google.maps.fuel;

final class CategoryCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CategoryCodeVerifier();

    private CategoryCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CategoryCode.forNumber(number) != null;
    }
}
