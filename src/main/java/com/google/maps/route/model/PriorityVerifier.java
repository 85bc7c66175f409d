/*
 * Single shared instance whose a(number) is true for 0 to 5, where Priority.forNumber returns a
 * nonzero value.
 */
package com.google.maps.route.model;

import com.google.ag.bx;

final class PriorityVerifier implements bx {
    public static final bx INSTANCE;

    private PriorityVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Priority.forNumber(number) != 0;
    }

    static {
        INSTANCE = new PriorityVerifier();
    }
}
