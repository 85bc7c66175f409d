/*
 * Accepts a number exactly when PlaceEntryType.forNumber finds a constant, so a(1) is true and
 * a(3) is false.
 */
package com.google.au.proto;

final class PlaceEntryTypeVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new PlaceEntryTypeVerifier();

    private PlaceEntryTypeVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return PlaceEntryType.forNumber(value) != null;
    }
}
