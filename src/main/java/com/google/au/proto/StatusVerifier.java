/*
 * Singleton check that accepts the numbers StatusEnum.forNumber maps to nonzero, which are 0, 1
 * and 2.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class StatusVerifier implements bx {
    public static final bx INSTANCE = new StatusVerifier();

    private StatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StatusEnum.forNumber(number) != 0;
    }
}
