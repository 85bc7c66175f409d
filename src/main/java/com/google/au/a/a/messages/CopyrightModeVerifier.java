package com.google.au.a.a.messages;

final class CopyrightModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CopyrightModeVerifier();

    private CopyrightModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CopyrightMode.forNumber(number) != null;
    }
}
