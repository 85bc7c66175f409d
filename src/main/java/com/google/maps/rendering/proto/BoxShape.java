/*
 * ROUNDED_RECT is numbered 1; a() returns it and forNumber(int) finds it by scanning values(),
 * else null.
 */
package com.google.maps.rendering.proto;

public enum BoxShape implements com.google.ag.bv {
    ROUNDED_RECT(1);

    private final int value;
    /**
     * Always equal to value, since the constructor assigns both from one argument.
     */
    public final int number;

    BoxShape(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static BoxShape forNumber(int number) {
        for (BoxShape value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
