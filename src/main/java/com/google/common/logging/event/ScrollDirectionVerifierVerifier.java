package com.google.common.logging.event;

final class ScrollDirectionVerifierVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ScrollDirectionVerifierVerifier();

    private ScrollDirectionVerifierVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ScrollDirectionVerifier.forNumber(number) != null;
    }
}
