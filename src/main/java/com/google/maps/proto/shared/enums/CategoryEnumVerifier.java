/*
 * Accepts a number only when CategoryEnum.forNumber returns a constant for it; one stateless
 * INSTANCE serves all callers.
 */
package com.google.maps.proto.shared.enums;

final class CategoryEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CategoryEnumVerifier();

    private CategoryEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CategoryEnum.forNumber(number) != null;
    }
}
