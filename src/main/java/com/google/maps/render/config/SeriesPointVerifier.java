/*
 * Rejects every number: SeriesPoint has no constants, so SeriesPoint.forNumber finds no match.
 */
package com.google.maps.render.config;

final class SeriesPointVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SeriesPointVerifier();

    private SeriesPointVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SeriesPoint.forNumber(number) != null;
    }
}
