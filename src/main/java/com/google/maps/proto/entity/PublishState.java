/*
 * Two constants, DRAFT numbered 1 and PUBLISHED numbered 2, with forNumber turning a number back
 * into its constant.
 */
package com.google.maps.proto.entity;

public enum PublishState implements com.google.ag.bv {
    DRAFT(1),
    PUBLISHED(2);

    private final int value;

    PublishState(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PublishState forNumber(int number) {
        for (PublishState value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Any number without a constant, such as 0 or 3, yields null.
        return null;
    }
}
