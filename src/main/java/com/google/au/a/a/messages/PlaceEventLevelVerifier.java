package com.google.au.a.a.messages;

/**
 * One shared instance answers false for any number, because PlaceEventLevel.forNumber never finds
 * a constant.
 */
final class PlaceEventLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PlaceEventLevelVerifier();

    private PlaceEventLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceEventLevel.forNumber(number) != null;
    }
}
