package com.google.maps.model.label;

public enum AnchorProto implements com.google.ag.bv {
    DEFAULT(0),
    bitField0_(1),
    position(2);

    private final int value;

    AnchorProto(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AnchorProto forNumber(int number) {
        for (AnchorProto value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
