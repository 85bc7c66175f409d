package com.google.maps.render.config;

final class DetailKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DetailKindVerifier();

    private DetailKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DetailKind.forNumber(number) != null;
    }
}
