package com.google.maps.rendering;

final class TransitExtensionsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TransitExtensionsVerifier();

    private TransitExtensionsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TransitExtensions.forNumber(number) != null;
    }
}
