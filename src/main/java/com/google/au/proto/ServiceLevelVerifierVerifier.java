package com.google.au.proto;

final class ServiceLevelVerifierVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ServiceLevelVerifierVerifier();

    private ServiceLevelVerifierVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ServiceLevelVerifier.forNumber(number) != null;
    }
}
