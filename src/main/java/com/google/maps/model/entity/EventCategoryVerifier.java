/*
 * Shared check that accepts only the numbers EventCategory.forNumber resolves, namely 0 and 1, so
 * 2 is rejected.
 */
package com.google.maps.model.entity;

final class EventCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EventCategoryVerifier();

    private EventCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EventCategory.forNumber(number) != null;
    }
}
