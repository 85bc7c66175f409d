package com.google.maps.entity.events;

/**
 * One constant, EVENT_CATEGORY_CRISIS, numbered 1 and stored both in the private value returned by
 * a() and in the public number field. forNumber returns it for 1 and null for anything else.
 */
public enum EventCategory implements com.google.ag.bv {
    EVENT_CATEGORY_CRISIS(1);

    private final int value;
    public final int number;

    EventCategory(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EventCategory forNumber(int number) {
        for (EventCategory value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
