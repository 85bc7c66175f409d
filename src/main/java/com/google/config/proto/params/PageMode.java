/*
 * Maps ints to PageMode constants and back; DEFAULT_VALUE holds 0.
 */
package com.google.config.proto.params;

public enum PageMode implements com.google.ag.bv {
    DEFAULT_VALUE(0);

    private final int value;

    PageMode(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PageMode forNumber(int number) {
        // Linear scan; any number besides 0, such as 2, returns null.
        for (PageMode value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
