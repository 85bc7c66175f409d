/*
 * Singleton bx; its a(int) is true only for 0, 1 or 2, which FlagValues.toValue maps to non-zero.
 */
package com.google.maps.fuel;

import com.google.ag.bx;

final class FlagValidator implements bx {
    public static final bx INSTANCE = new FlagValidator();

    private FlagValidator() {
    }

    @Override
    public final boolean a(int i) {
        return FlagValues.toValue(i) != 0;
    }
}
