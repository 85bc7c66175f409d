/*
 * Accepts a number when SendKind.forNumber gives a nonzero kind, so 0 to 4 pass and 5 fails.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bx;

final class SendKindVerifier implements bx {
    public static final bx INSTANCE = new SendKindVerifier();
    private SendKindVerifier() {
    }
    @Override public final boolean a(int number) {
        return SendKind.forNumber(number) != 0;
    }
}
