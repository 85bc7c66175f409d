/*
 * True only for numbers PlaceSheetPriority.forNumber knows, so 0 to 3 pass and 4 or -1 fail; one
 * INSTANCE is built at class load.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class PlaceSheetPriorityVerifier implements bx
{
    public static final bx INSTANCE;

    private PlaceSheetPriorityVerifier() {
    }

    @Override
    public final boolean a(final int n) {
        return PlaceSheetPriority.forNumber(n) != null;
    }
    static {
        INSTANCE = (bx)new PlaceSheetPriorityVerifier();
    }
}
