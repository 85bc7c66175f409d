/*
 * Accepts exactly the numbers 0 to 4, since SavedPlaceType.forNumber returns null for any other,
 * such as 5.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class SavedPlaceTypeVerifier implements bx {
    public static final bx INSTANCE = new SavedPlaceTypeVerifier();

    private SavedPlaceTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return SavedPlaceType.forNumber(i) != null;
    }
}
