/*
 * Returns true only if StatusEnumOptions.toValue gives a nonzero result, so the inputs 0, 1 and 2
 * pass and all others fail.
 */
package com.google.maps.gmm.route;

import com.google.ag.bx;

final class StatusEnumVerifier implements bx {
    public static final bx INSTANCE = new StatusEnumVerifier();

    private StatusEnumVerifier() {}

    @Override
    public final boolean a(int value) {
        return StatusEnumOptions.toValue(value) != 0;
    }
}
