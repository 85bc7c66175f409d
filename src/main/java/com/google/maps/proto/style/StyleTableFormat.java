/*
 * Enum mapping three table-format constants to the codes 1, 2 and 3, with a() returning a
 * constant's code.
 */
package com.google.maps.proto.style;

public enum StyleTableFormat implements com.google.ag.bv {
    COMPACT_MULTIZOOM_STYLE_TABLE(1),
    COMPACT_MULTIZOOM_STYLE_TABLE_WITH_INLINING(2),
    MULTIZOOM_STYLE_TABLE(3);

    private final int value;

    StyleTableFormat(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan over values(). forNumber(2) gives the inlining variant, while 0 or 4 give null.
     */
    public static StyleTableFormat forNumber(int number) {
        for (StyleTableFormat value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
