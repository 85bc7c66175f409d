/*
 * Accepts a number exactly when CategoryType.forNumber maps it to a nonzero constant, so 0 through
 * 3 and 100 pass.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

final class CategoryTypeVerifier implements bx {
    public static final bx INSTANCE = new CategoryTypeVerifier();

    private CategoryTypeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return CategoryType.forNumber(number) != 0;
    }
}
