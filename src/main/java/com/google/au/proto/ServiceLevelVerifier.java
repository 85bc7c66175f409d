package com.google.au.proto;

public enum ServiceLevelVerifier implements com.google.ag.bv {
    INSTANCE(1);

    private final int value;

    ServiceLevelVerifier(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ServiceLevelVerifier forNumber(int number) {
        for (ServiceLevelVerifier value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
