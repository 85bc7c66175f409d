package com.google.maps.render.config;

public enum TypeCase implements com.google.ag.bv {
    TYPE_AUX(1),
    TYPE_MAP(2);

    private final int value;

    TypeCase(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TypeCase forNumber(int number) {
        for (TypeCase value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
