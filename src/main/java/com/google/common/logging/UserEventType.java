/*
 * Numbers eight constants 1 through 8. a() returns a constant's number, and forNumber scans
 * values() back. For example, 7 gives EDIT_REVIEW, while 0 or 9 give null, which
 * UserEventTypeVerifier turns into false.
 */
package com.google.common.logging;

public enum UserEventType implements com.google.ag.bv {
    CANCEL_DELETE_DRAFT(1),
    CANCEL_DELETE_REVIEW(2),
    CONFIRM_DELETE_DRAFT(3),
    CONFIRM_DELETE_REVIEW(4),
    DELETE_DRAFT(5),
    DELETE_REVIEW(6),
    EDIT_REVIEW(7),
    REVIEW_SUMMARY(8);

    private final int value;

    UserEventType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static UserEventType forNumber(int number) {
        for (UserEventType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
