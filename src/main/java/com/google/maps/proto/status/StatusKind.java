package com.google.maps.proto.status;

/**
 * Defines one status kind, REVIEW numbered 1; forNumber(1) returns REVIEW, and any other number, 0
 * included, returns null.
 */
public enum StatusKind implements com.google.ag.bv {
    REVIEW(1);

    private final int value;

    StatusKind(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static StatusKind forNumber(int number) {
        for (StatusKind value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
