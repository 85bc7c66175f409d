package com.google.cards.layout.messages;

public enum TextSpan implements com.google.ag.bv {
    STYLES_CONVERTER(1);

    private final int value;
    public final int color;
    public final int end;
    public final int start;
    public final int styles;

    TextSpan(int value) {
        this.value = value;
        this.color = value;
        this.end = value;
        this.start = value;
        this.styles = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TextSpan forNumber(int number) {
        for (TextSpan value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
