/*
 * Shared stateless verifier whose a accepts a number only if PublishState.forNumber finds it, that
 * is 1.
 */
package com.google.maps.model.review;

final class PublishStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PublishStateVerifier();

    private PublishStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PublishState.forNumber(number) != null;
    }
}
