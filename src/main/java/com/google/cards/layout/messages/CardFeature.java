/*
 * Enum of four card features numbered 1 to 4; forNumber maps a number back to its constant.
 */
package com.google.cards.layout.messages;

public enum CardFeature implements com.google.ag.bv {
    COMBINE_ACTIONS_WITH_PREVIOUS_ITEM(1),
    REMOVE_FOLLOWING_DIVIDER_LINE(2),
    REMOVE_PRECEDING_DIVIDER_LINE(3),
    TEXT_HIGHLIGHT_STYLE_BOLD_ITALIC(4);

    private final int value;
    /**
     * Holds the same number as value, so callers can read it directly.
     */
    public final int number;

    CardFeature(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), which builds a new array on each call; forNumber(3) returns
     * REMOVE_PRECEDING_DIVIDER_LINE.
     */
    public static CardFeature forNumber(int number) {
        for (CardFeature value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for 0, 5 or any other unlisted number.
        return null;
    }
}
