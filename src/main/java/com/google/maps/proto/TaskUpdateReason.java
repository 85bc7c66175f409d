/*
 * Enum with one constant, PRIOR_RESEARCH_VISITED_WEBSITE, numbered 1; a() exposes the number and
 * forNumber maps it back.
 */
package com.google.maps.proto;

public enum TaskUpdateReason implements com.google.ag.bv {
    PRIOR_RESEARCH_VISITED_WEBSITE(1);

    private final int value;

    TaskUpdateReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TaskUpdateReason forNumber(int number) {
        for (TaskUpdateReason value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        // Reached for every number except 1.
        return null;
    }
}
