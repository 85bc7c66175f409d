package com.google.ah.messages;

public enum MyLocationButtonValuesVerifier implements com.google.ag.bv {
    INSTANCE(1);

    private final int value;

    MyLocationButtonValuesVerifier(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MyLocationButtonValuesVerifier forNumber(int number) {
        for (MyLocationButtonValuesVerifier value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
