/*
 * Singleton that accepts only 1, the single number LocationEventType.forNumber resolves;
 * everything else fails.
 */
package com.google.logs.enums;

final class LocationEventTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LocationEventTypeVerifier();

    private LocationEventTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LocationEventType.forNumber(number) != null;
    }
}
