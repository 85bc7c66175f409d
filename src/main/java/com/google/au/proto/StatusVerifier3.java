package com.google.au.proto;

import com.google.ag.bx;

final class StatusVerifier3 implements bx {
    public static final bx INSTANCE = new StatusVerifier3();

    private StatusVerifier3() {
    }

    // True when the number maps to a known Status4 value.
    @Override
    public final boolean a(int number) {
        return Status4.forNumber(number) != null;
    }
}
