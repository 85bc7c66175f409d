/*
 * Accepts a value only when StatusCode.valueForIndex returns non-zero for it, so 0 to 3 pass and 4
 * fails.
 */
package com.google.config.schema;

import com.google.ag.bx;

final class StatusCodeVerifier implements bx {
    public static final bx INSTANCE = new StatusCodeVerifier();

    private StatusCodeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int value) {
        return StatusCode.valueForIndex(value) != 0;
    }
}
