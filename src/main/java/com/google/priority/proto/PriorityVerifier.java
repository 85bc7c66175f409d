package com.google.priority.proto;

import com.google.ag.bx;

/**
 * Accepts the numbers known to {@link Priority}.
 */
final class PriorityVerifier implements bx {
    public static final bx INSTANCE = new PriorityVerifier();

    private PriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Priority.forNumber(number) != 0;
    }
}
