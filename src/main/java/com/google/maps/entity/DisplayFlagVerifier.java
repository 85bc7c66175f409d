/*
 * Accepts an int only when DisplayFlag.forNumber returns nonzero, which holds for 0 through 7 and
 * nothing else.
 */
package com.google.maps.entity;

final class DisplayFlagVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new DisplayFlagVerifier();

    private DisplayFlagVerifier() {}

    @Override
    public final boolean a(final int value) {
        return DisplayFlag.forNumber(value) != 0;
    }

}
