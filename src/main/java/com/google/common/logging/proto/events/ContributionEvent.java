/*
 * Numbers two contribution events, 1 and 2. forNumber scans values() in order and returns null for
 * any other number, such as 0 or 3.
 */
package com.google.common.logging.proto.events;

public enum ContributionEvent implements com.google.ag.bv {
    TODO_LIST(1),
    TODO_REVIEW(2);

    private final int value;

    ContributionEvent(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ContributionEvent forNumber(int number) {
        for (ContributionEvent value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
