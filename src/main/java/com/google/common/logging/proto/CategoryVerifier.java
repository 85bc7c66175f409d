/*
 * Accepts a number exactly when Category.forNumber gives a nonzero result, so only 0 through 3
 * pass.
 */
package com.google.common.logging.proto;

final class CategoryVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx instance = new CategoryVerifier();

    private CategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Category.forNumber(number) != 0;
    }
}
