package com.google.ah.messages;

final class MyLocationButtonValuesVerifierVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MyLocationButtonValuesVerifierVerifier();

    private MyLocationButtonValuesVerifierVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MyLocationButtonValuesVerifier.forNumber(number) != null;
    }
}
