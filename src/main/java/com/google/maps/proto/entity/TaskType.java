/*
 * Three constants numbered 1 to 3 each store their number in both value and number; a() returns
 * value.
 */
package com.google.maps.proto.entity;

public enum TaskType implements com.google.ag.bv {
    FACTUAL_MODERATION(1),
    SCALABLE_ATTRIBUTE(2),
    UGC_TASKS_NEARBY_NEED(3);

    private final int value;
    public final int number;

    TaskType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * This is a linear scan over values(); a number with no constant, such as 0 or 4, gives null.
     */
    public static TaskType forNumber(int number) {
        for (TaskType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
