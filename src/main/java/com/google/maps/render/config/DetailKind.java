package com.google.maps.render.config;

public enum DetailKind implements com.google.ag.bv {
;

    private final int value;

    DetailKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static DetailKind forNumber(int number) {
        for (DetailKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx verifier() {
        return DetailKindVerifier.INSTANCE;
    }
}
