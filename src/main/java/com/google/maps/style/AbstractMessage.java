package com.google.maps.style;

public enum AbstractMessage implements com.google.ag.bv {
    EMPTY_BUFFER(1);

    private final int value;

    AbstractMessage(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AbstractMessage forNumber(int number) {
        for (AbstractMessage value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
