/*
 * True only for a nonzero int listed in CacheLevel's VALUES, since forNumber returns 0 otherwise.
 */
package com.google.config.schema;

final class CacheLevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new CacheLevelVerifier();

    private CacheLevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return CacheLevel.forNumber(number) != 0;
    }
}
