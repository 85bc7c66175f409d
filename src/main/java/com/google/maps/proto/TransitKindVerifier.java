package com.google.maps.proto;

import com.google.ag.bx;

final class TransitKindVerifier implements bx {
    public static final bx INSTANCE =          new TransitKindVerifier();

    private TransitKindVerifier() {
    }

    // Accepts only numbers that map to a known TransitKind.
    @Override
    public final boolean a(int i) {
        return 0 != TransitKind.forNumber(i);
    }
}
