/*
 * Accepts a number only when StatusCodes.forNumber maps it to a nonzero kind: 0, 1 and 2 pass,
 * while 3 fails.
 */
package com.google.ah.messages;

import com.google.ag.bx;

final class StatusCodeVerifier implements bx {
    public static final bx INSTANCE = new StatusCodeVerifier();

    private StatusCodeVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int number) {
        return StatusCodes.forNumber(number) != 0;
    }
}
