/*
 * The shared INSTANCE returns true from a(number) exactly for 0, 1 and 2, the numbers that
 * PostIntent.forNumber resolves.
 */
package com.google.maps.fuel;

final class PostIntentVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PostIntentVerifier();

    private PostIntentVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PostIntent.forNumber(number) != null;
    }
}
