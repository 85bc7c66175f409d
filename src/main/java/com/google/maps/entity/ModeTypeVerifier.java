/*
 * Accepts an int only when ModeType.forNumber returns nonzero, which means 0, 1 or 2.
 */
package com.google.maps.entity;

final class ModeTypeVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new ModeTypeVerifier();

    private ModeTypeVerifier() {}

    @Override
    public final boolean a(final int value) {
        return ModeType.forNumber(value) != 0;
    }

}
