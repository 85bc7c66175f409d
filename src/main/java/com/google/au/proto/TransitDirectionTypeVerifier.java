/*
 * Passes 0, 1 or 2, the inputs TransitDirectionType.forNumber maps. Returning 0 can signal failure
 * because no constant equals 0.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TransitDirectionTypeVerifier implements bx {

    public static final bx INSTANCE = new TransitDirectionTypeVerifier();

    private TransitDirectionTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return TransitDirectionType.forNumber(i) != 0;
    }
}
