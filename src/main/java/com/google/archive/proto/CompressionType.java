/*
 * Maps three compression kinds to the fixed integers 0, 1 and 2; a() returns an item's number and
 * forNumber turns a number back into its item.
 */
package com.google.archive.proto;

import com.google.ag.bv;

public enum CompressionType implements bv {

    /**
     * <code>NONE = 0;</code>
     */
    NONE(0),
    /**
     * <code>BROTLI = 1;</code>
     */
    BROTLI(1),
    /**
     * <code>FLATE = 2;</code>
     */
    FLATE(2),
    ;

    @Override
    public final int a() {
        return value;
    }

    public static CompressionType forNumber(int value) {
        switch (value) {
            case 0: return NONE;
            case 1: return BROTLI;
            case 2: return FLATE;
            // Unknown numbers such as 3 or -1 give null, not an exception, so callers must check.
            default: return null;
        }
    }

    private final int value;

    private CompressionType(int value) {
        this.value = value;
    }
}
