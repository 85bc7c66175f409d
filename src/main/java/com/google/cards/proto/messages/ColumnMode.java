/*
 * Enum of four column modes numbered 0 to 3; a() returns a constant's number and forNumber maps a
 * number back by scanning values() in order.
 */
package com.google.cards.proto.messages;

public enum ColumnMode implements com.google.ag.bv {
    DEFAULT_COLUMN(0),
    COLUMN_INDEX(1),
    SAME_COLUMN_AS_PREVIOUS(2),
    SPAN_COLUMNS(3);

    private final int value;

    ColumnMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ColumnMode forNumber(int number) {
        for (ColumnMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Numbers outside 0 to 3, such as -1 or 4, give null.
        return null;
    }
}
