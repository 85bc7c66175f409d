/*
 * Singleton check accepting only 1, SUCCESS's number; forNumber returns null for any other.
 */
package com.google.maps.model.directions;

final class DirectionsStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DirectionsStatusVerifier();

    private DirectionsStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DirectionsStatus.forNumber(number) != null;
    }
}
