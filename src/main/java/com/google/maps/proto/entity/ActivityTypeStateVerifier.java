/*
 * Singleton check that accepts 1 and 2 and rejects everything else, because
 * ActivityTypeState.forNumber returns 0 for any unlisted number.
 */
package com.google.maps.proto.entity;

final class ActivityTypeStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ActivityTypeStateVerifier();

    private ActivityTypeStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ActivityTypeState.forNumber(number) != 0;
    }
}
