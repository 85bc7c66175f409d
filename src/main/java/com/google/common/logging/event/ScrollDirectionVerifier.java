package com.google.common.logging.event;

public enum ScrollDirectionVerifier implements com.google.ag.bv {
    INSTANCE(1);

    private final int value;

    ScrollDirectionVerifier(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ScrollDirectionVerifier forNumber(int number) {
        for (ScrollDirectionVerifier value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
