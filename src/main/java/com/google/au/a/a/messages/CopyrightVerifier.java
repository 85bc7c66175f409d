package com.google.au.a.a.messages;

import com.google.ag.bx;

final class CopyrightVerifier implements bx {
    public static final bx INSTANCE = new CopyrightVerifier();

    private CopyrightVerifier() {
    }

    @Override
    public final boolean a(int i) {
        if (CopyrightMode.forNumber(i) != null) {
            return true;
        }
        return false;
    }
}
