package com.google.maps.style;

final class AbstractMessageVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AbstractMessageVerifier();

    private AbstractMessageVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AbstractMessage.forNumber(number) != null;
    }
}
