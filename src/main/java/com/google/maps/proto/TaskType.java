/*
 * Enum of eight task kinds numbered 1 to 8 in declaration order; a() returns a constant's number
 * and forNumber reverses it.
 */
package com.google.maps.proto;

public enum TaskType implements com.google.ag.bv {
    FACTUAL_MODERATION_TASK(1),
    GENERIC_TASK(2),
    PHOTO_TASK(3),
    RATING_TASK(4),
    REVIEW_TASK(5),
    SCALABLE_ATTRIBUTES_TASK(6),
    STREET_NUMBER_VERIFICATION_TASK(7),
    SUGGEST_EDIT_TASK(8);

    private final int value;

    TaskType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static TaskType forNumber(int number) {
        // Scans values(), a fresh array copy on each call; 9, 0 or negatives give null.
        for (TaskType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
