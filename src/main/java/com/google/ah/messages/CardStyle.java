/*
 * Lists five styles numbered 0 to 4; forNumber scans values() and returns null for other numbers,
 * such as 5.
 */
package com.google.ah.messages;

public enum CardStyle implements com.google.ag.bv {
    INVALID_STYLE(0),
    HORIZONTAL_LIST_SCROLLABLE(1),
    VERTICAL_LIST(2),
    VERTICAL_LIST_NO_BACKGROUND_NO_MARGIN(3),
    VERTICAL_LIST_NO_MARGIN(4);

    private final int value;
    public final int number;

    CardStyle(int value) {
        this.value = value;
        // number mirrors value, so both a() and the public number field report the same code.
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static CardStyle forNumber(int number) {
        for (CardStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
