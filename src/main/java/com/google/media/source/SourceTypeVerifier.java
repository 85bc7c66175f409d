/*
 * Accepts a number only when SourceType.forNumber finds a constant for it, through one shared
 * instance.
 */
package com.google.media.source;

final class SourceTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SourceTypeVerifier();

    private SourceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SourceType.forNumber(number) != null;
    }
}
