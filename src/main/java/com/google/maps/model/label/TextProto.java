package com.google.maps.model.label;

public enum TextProto implements com.google.ag.bv {
    DEFAULT(0);

    private final int value;
    public final int elements;

    TextProto(int value) {
        this.value = value;
        this.elements = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TextProto forNumber(int number) {
        for (TextProto value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
