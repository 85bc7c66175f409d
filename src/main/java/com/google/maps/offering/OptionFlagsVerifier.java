/*
 * Shared check that accepts i when OptionFlags.valueAt(i) is non-zero, so 0 to 3 pass and 4 fails.
 */
package com.google.maps.offering;

import com.google.ag.bx;

final class OptionFlagsVerifier implements bx {
    public static final bx INSTANCE = new OptionFlagsVerifier();

    private OptionFlagsVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return OptionFlags.valueAt(i) != 0;
    }
}
