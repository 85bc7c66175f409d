/*
 * Answers a(int) with true only when EditAction.forNumber returns a non-null result for that
 * number.
 */
package com.google.maps.proto;

final class FeatureVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new FeatureVerifier();

    private FeatureVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EditAction.forNumber(number) != null;
    }
}
