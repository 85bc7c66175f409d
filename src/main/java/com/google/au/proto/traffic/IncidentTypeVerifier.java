/*
 * Accepts a number only when IncidentType.forNumber finds a constant for it, so 1 and 2 pass and 3
 * fails.
 */
package com.google.au.proto.traffic;

final class IncidentTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new IncidentTypeVerifier();

    private IncidentTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return IncidentType.forNumber(number) != null;
    }
}
