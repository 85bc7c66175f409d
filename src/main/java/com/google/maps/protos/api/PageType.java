/*
 * One-constant enum, START_PAGE numbered 1, implementing anl; a() gives the number back.
 */
package com.google.maps.protos.api;

public enum PageType implements com.google.au.proto.anl {
    START_PAGE(1);

    private final int value;

    PageType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Linear scan: forNumber(1) returns START_PAGE, and every other number returns null.
     */
    public static PageType forNumber(int number) {
        for (PageType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
