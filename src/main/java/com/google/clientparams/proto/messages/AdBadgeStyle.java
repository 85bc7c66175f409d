/*
 * Enumerates one constant, DEFAULT_STYLE, numbered 0. a() returns that number, and forNumber maps
 * numbers back to constants.
 */
package com.google.clientparams.proto.messages;

public enum AdBadgeStyle implements com.google.ag.bv {
    DEFAULT_STYLE(0);

    private final int value;

    AdBadgeStyle(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans each constant in turn. forNumber(0) gives DEFAULT_STYLE, and any other number, such as
     * 1, gives null.
     */
    public static AdBadgeStyle forNumber(int number) {
        for (AdBadgeStyle value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
