/*
 * Accepts an int only when EntryPoint.forNumber returns a constant, so 0 through 47 pass and 48
 * fails.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class EntryPointVerifier implements bx {
    public static final bx INSTANCE = new EntryPointVerifier();

    private EntryPointVerifier() {
    }

    @Override
    public final boolean a(int i) {
        return EntryPoint.forNumber(i) != null;
    }
}
