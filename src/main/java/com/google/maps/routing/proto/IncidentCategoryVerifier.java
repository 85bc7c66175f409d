/*
 * Shared check through INSTANCE that accepts a number only if IncidentCategory.forNumber maps it:
 * 1 and 2 pass, 0 fails.
 */
package com.google.maps.routing.proto;

final class IncidentCategoryVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new IncidentCategoryVerifier();

    private IncidentCategoryVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return IncidentCategory.forNumber(number) != null;
    }
}
