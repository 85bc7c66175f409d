/*
 * Two constants, numbered 1 and 2; a() returns the number, and forNumber scans values() to find
 * it.
 */
package com.google.maps.render.config;

public enum StyleTableType implements com.google.ag.bv {
    COMPACT_MULTIZOOM_STYLE_TABLE(1),
    COMPACT_MULTIZOOM_STYLE_TABLE_WITH_INLINING(2);

    private final int value;

    StyleTableType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Returns null for unmatched numbers, such as 0 or 3, rather than throwing.
     */
    public static StyleTableType forNumber(int number) {
        for (StyleTableType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
