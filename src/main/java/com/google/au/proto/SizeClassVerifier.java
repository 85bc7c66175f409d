/*
 * Accepts an int when sizeFromIndex maps it to a nonzero class, so 0 through 4 pass and 5 fails,
 * since it maps to 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class SizeClassVerifier implements bx {

    public static final bx INSTANCE = new SizeClassVerifier();

    private SizeClassVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SizeClass.sizeFromIndex(number) != 0;
    }
}
