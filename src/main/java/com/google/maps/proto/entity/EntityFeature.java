/*
 * Five entity features numbered 1 to 5. a() returns the number, and forNumber scans values(), so 1
 * gives ADDRESS and 0 gives null.
 */
package com.google.maps.proto.entity;

public enum EntityFeature implements com.google.ag.bv {
    ADDRESS(1),
    BUSINESS_HOURS(2),
    CATEGORY(3),
    PHONE_NUMBER(4),
    WEBSITE(5);

    private final int value;

    EntityFeature(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntityFeature forNumber(int number) {
        for (EntityFeature value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
