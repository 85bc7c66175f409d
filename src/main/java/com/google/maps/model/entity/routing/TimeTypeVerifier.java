/*
 * Shared check that passes 1 and 2 and fails every number TimeType.forNumber maps to 0.
 */
package com.google.maps.model.entity.routing;

final class TimeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TimeTypeVerifier();

    private TimeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TimeType.forNumber(number) != 0;
    }
}
