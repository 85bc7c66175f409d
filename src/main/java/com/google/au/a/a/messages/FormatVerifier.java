/*
 * Accepts an int exactly when TileVersion.forNumber returns non-null for it. The constructor is
 * private, so callers share INSTANCE.
 */
package com.google.au.a.a.messages;

import com.google.ag.bx;

final class FormatVerifier implements bx {
    public static final bx INSTANCE = new FormatVerifier();

    private FormatVerifier() {
    }

    @Override
    public final boolean a(int i) {
        if (TileVersion.forNumber(i) != null) {
            return true;
        }
        return false;
    }
}
