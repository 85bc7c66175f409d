package com.google.maps.proto;

final class ConfigStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ConfigStatusVerifier();

    private ConfigStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ConfigStatus.forNumber(number) != 0;
    }
}
