/*
 * The shared INSTANCE answers a(number) with whether PostActionIntent.forNumber finds a constant:
 * true for 0, false otherwise.
 */
package com.google.maps.fuel;

final class PostActionIntentVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PostActionIntentVerifier();

    private PostActionIntentVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PostActionIntent.forNumber(number) != null;
    }
}
