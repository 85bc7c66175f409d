/*
 * The shared INSTANCE reports through a(number) whether PostCtaType.forNumber knows the number:
 * true for 0 to 9, false otherwise.
 */
package com.google.maps.fuel;

final class PostCtaTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PostCtaTypeVerifier();

    private PostCtaTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PostCtaType.forNumber(number) != null;
    }
}
