/*
 * Accepts a number exactly when ResponseStatus.fromValue maps it to a constant, so 0 to 3 pass and
 * 4 fails.
 */
package com.google.maps.fuel;

final class ResponseStatusVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ResponseStatusVerifier();

    private ResponseStatusVerifier() {}

    @Override
    public final boolean a(int number) {
        return ResponseStatus.fromValue(number) != null;
    }
}
