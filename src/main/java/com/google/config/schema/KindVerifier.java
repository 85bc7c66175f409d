/*
 * Accepts a value when Kind.valueForIndex maps it to a constant, so 0 to 15 pass and 16 fails.
 */
package com.google.config.schema;

import com.google.ag.bx;

final class KindVerifier implements bx {
    public static final bx INSTANCE = new KindVerifier();

    private KindVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int value) {
        return Kind.valueForIndex(value) != 0;
    }
}
