/*
 * Returns false for every number, because HopType has no constants for forNumber to match.
 */
package com.google.common.logging.proto;

final class HopTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new HopTypeVerifier();

    private HopTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return HopType.forNumber(number) != null;
    }
}
