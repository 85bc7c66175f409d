package com.google.maps.render.config;

public enum RegionKind implements com.google.ag.bv {
    KIND_DEFAULT(0),
    KIND_CLOSED(1),
    KIND_OPEN(2);

    private final int value;

    RegionKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static RegionKind forNumber(int number) {
        for (RegionKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
