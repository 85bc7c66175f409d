/*
 * Shared instance that accepts a number exactly when PublishStatus.forNumber finds a constant,
 * which here means only 1.
 */
package com.google.maps.proto.entity;

final class PublishStatusVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PublishStatusVerifier();

    private PublishStatusVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PublishStatus.forNumber(number) != null;
    }
}
