/*
 * Numbers three notification types 1 to 3. forNumber walks values() in declaration order and
 * returns null for unmatched numbers; for example, forNumber(4) is null.
 */
package com.google.common.logging.proto.events;

public enum LoggedNotificationType implements com.google.ag.bv {
    TODO_LIST(1),
    TODO_PHOTO(2),
    TODO_REVIEW(3);

    private final int value;

    LoggedNotificationType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static LoggedNotificationType forNumber(int number) {
        for (LoggedNotificationType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
