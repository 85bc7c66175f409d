/*
 * Singleton bx whose method a returns true exactly when Interaction.forNumber gives a nonzero
 * constant.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bx;

final class InteractionVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new InteractionVerifier();
    }

    private InteractionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // True for 0 to 4, since those map to 1 to 5; false for 5 and for negatives.
        return Interaction.forNumber(number) != 0;
    }
}
