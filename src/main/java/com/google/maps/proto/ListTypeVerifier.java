/*
 * A single shared check that accepts an int only when ListType.forNumber finds a kind for it.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class ListTypeVerifier implements bx {
    public static final bx INSTANCE = new ListTypeVerifier();

    private ListTypeVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return ListType.forNumber(i) != null;
    }
}
