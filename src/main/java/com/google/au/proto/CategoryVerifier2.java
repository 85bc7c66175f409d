/*
 * A stateless singleton whose check a(i) is true exactly when Category.forNumber maps i to a
 * non-zero constant.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class CategoryVerifier2 implements bx {
    public static final bx INSTANCE = new CategoryVerifier2();

    private CategoryVerifier2() {
    }

    @Override
    public final boolean a(int i) {
        // Example: 3 maps to 4, so true; 6 maps to 0, so false.
        return Category.forNumber(i) != 0;
    }
}
