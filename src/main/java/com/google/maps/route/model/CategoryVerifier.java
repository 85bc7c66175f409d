/*
 * Stateless singleton whose a(number) is true just for 0 through 5, the numbers Category.forNumber
 * maps to nonzero constants.
 */
package com.google.maps.route.model;

import com.google.ag.bx;

final class CategoryVerifier implements bx {
    public static final bx INSTANCE;

    private CategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Category.forNumber(number) != 0;
    }

    static {
        INSTANCE = new CategoryVerifier();
    }
}
