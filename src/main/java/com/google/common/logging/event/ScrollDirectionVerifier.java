package com.google.common.logging.event;

import com.google.ag.bx;

/** Tells whether a number is one of ScrollDirection's values. */
final class ScrollDirectionVerifier implements bx {
    static final bx INSTANCE = new ScrollDirectionVerifier();

    private ScrollDirectionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ScrollDirection.forNumber(number) != 0;
    }
}
