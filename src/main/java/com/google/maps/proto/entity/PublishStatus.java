/*
 * Single constant PUBLISHED carrying number 1; forNumber scans values() and returns it only for 1.
 */
package com.google.maps.proto.entity;

public enum PublishStatus implements com.google.ag.bv {
    PUBLISHED(1);

    private final int value;

    PublishStatus(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static PublishStatus forNumber(int number) {
        for (PublishStatus value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Every other number, including 0 and 2, yields null.
        return null;
    }
}
