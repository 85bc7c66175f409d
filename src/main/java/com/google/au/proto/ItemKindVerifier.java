/*
 * Accepts an int exactly when Flags.forNumber returns a non-null result for it.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ItemKindVerifier implements bx {

    public static final bx INSTANCE = new ItemKindVerifier();

    private ItemKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Flags.forNumber(number) != null;
    }
}
