/*
 * Accepts a wire number exactly when EventCategory.forNumber maps it to a value, so 0, 1 and 2
 * pass and all others fail.
 */
package com.google.common.logging.directions;

final class EventCategoryVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE;

    static {
        INSTANCE = new EventCategoryVerifier();
    }

    private EventCategoryVerifier() {
        super();
    }

    @Override
    public final boolean a(int number) {
        return EventCategory.forNumber(number) != 0;
    }
}
