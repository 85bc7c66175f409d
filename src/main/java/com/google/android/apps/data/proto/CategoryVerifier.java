/*
 * Accepts a number exactly when Category.forNumber maps it to a non-zero constant, so 10 passes
 * and 11 fails.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bx;

final class CategoryVerifier implements bx {
    public static final bx INSTANCE = new CategoryVerifier();

    private CategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Category.forNumber(number) != 0;
    }
}
