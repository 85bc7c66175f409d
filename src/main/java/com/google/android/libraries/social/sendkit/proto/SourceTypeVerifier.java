/*
 * Accepts an int when RecipientType.forNumber returns a constant rather than null, and rejects
 * every other number.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bx;

final class SourceTypeVerifier implements bx {
    public static final bx INSTANCE = new SourceTypeVerifier();
    private SourceTypeVerifier() {
    }
    @Override public final boolean a(int number) {
        return RecipientType.forNumber(number) != null;
    }
}
