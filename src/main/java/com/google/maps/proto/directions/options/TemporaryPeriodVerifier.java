/*
 * A singleton check that accepts an int only when TemporaryPeriod.forNumber returns a constant
 * rather than null.
 */
package com.google.maps.proto.directions.options;

final class TemporaryPeriodVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TemporaryPeriodVerifier();

    private TemporaryPeriodVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TemporaryPeriod.forNumber(number) != null;
    }
}
