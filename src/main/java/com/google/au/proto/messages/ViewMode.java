/*
 * Two constants carry the numbers 1 and 2, with a lookup from a number back to its constant.
 */
package com.google.au.proto.messages;

public enum ViewMode implements com.google.ag.bv {
    OPTION_ONE(1),
    OPTION_THREE(2);

    private final int value;

    ViewMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: 2 gives OPTION_THREE, while unlisted numbers such as 3 or 0 give null.
     */
    public static ViewMode forNumber(int number) {
        for (ViewMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
