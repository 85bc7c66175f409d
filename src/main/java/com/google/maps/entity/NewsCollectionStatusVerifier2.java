/*
 * Stateless singleton whose a(int) is true only when NewsCollectionStatus.forNumber finds a
 * constant, so 8 passes and 9 fails.
 */
package com.google.maps.entity;

final class NewsCollectionStatusVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NewsCollectionStatusVerifier2();

    private NewsCollectionStatusVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return NewsCollectionStatus.forNumber(number) != null;
    }
}
