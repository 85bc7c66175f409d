/*
 * Accepts a number exactly when ZoneTypeLookup.forNumber returns non-zero; the private constructor
 * leaves INSTANCE as its only object.
 */
package com.google.maps.entity;

import com.google.ag.bx;

final class LabelSource implements bx {

    public static final bx INSTANCE;

    static {
        INSTANCE = new LabelSource();
    }

    private LabelSource() {
    }

    @Override
    public final boolean a(int number) {
        return ZoneTypeLookup.forNumber(number) != 0;
    }
}
