/*
 * Accepts only 0, the sole ActivityType number, by testing whether forNumber returns a constant.
 */
package com.google.maps.model.location;

final class ActivityTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ActivityTypeVerifier();

    private ActivityTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ActivityType.forNumber(number) != null;
    }
}
