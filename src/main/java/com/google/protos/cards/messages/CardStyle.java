/*
 * Defines CardStyle with one constant, INVALID_STYLE, numbered 0.
 */
package com.google.protos.cards.messages;

public enum CardStyle implements com.google.ag.bv {
    INVALID_STYLE(0);

    private final int value;

    CardStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 0 matches, so forNumber(0) gives INVALID_STYLE and any other number gives null.
     */
    public static CardStyle forNumber(int number) {
        for (CardStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
