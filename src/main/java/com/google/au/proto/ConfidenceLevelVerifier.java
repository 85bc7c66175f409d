/*
 * Singleton check that returns true exactly when ConfidenceLevel.forNumber yields a constant,
 * which for the shown constants means 0 only.
 */
package com.google.au.proto;

final class ConfidenceLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ConfidenceLevelVerifier();

    private ConfidenceLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ConfidenceLevel.forNumber(number) != null;
    }
}
