/*
 * One constant, UNASSIGNED_USER_ACTION_ID, numbered 1, with a lookup from number to constant.
 */
package com.google.common.logging.directions;

public enum UserActionId implements com.google.ag.bv {
    UNASSIGNED_USER_ACTION_ID(1);

    private final int value;

    UserActionId(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Only 1 matches, so every other number, 0 included, returns null rather than throwing.
     */
    public static UserActionId forNumber(int number) {
        for (UserActionId value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
