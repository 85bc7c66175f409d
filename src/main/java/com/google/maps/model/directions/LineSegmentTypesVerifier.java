/*
 * Singleton check accepting only 1, ICON_TYPE, since LineSegmentTypes.forNumber returns 0 for
 * every other number.
 */
package com.google.maps.model.directions;

final class LineSegmentTypesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LineSegmentTypesVerifier();

    private LineSegmentTypesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LineSegmentTypes.forNumber(number) != 0;
    }
}
