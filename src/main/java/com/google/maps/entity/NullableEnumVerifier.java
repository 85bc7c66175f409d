/*
 * Accepts a number exactly when CategoryLookup.forNumber returns non-null, unlike the sibling
 * verifiers that compare with 0; INSTANCE is its single object.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class NullableEnumVerifier implements bx {

    public static final bx INSTANCE;

    static {
        INSTANCE = new NullableEnumVerifier();
    }

    private NullableEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CategoryLookup.forNumber(number) != null;
    }
}
