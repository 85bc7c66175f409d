/*
 * Accepts a number only when PlaceType.forNumber maps it to a constant, so 0 and 1 pass.
 */
package com.google.au.a.a.messages;

import com.google.ag.bx;

final class PlaceTypeVerifier implements bx {
    public static final bx verifierInstance = new PlaceTypeVerifier();

    private PlaceTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PlaceType.forNumber(number) != null;
    }
}
