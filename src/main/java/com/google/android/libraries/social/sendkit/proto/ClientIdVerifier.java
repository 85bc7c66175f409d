/*
 * Accepts an int exactly when ClientId.forNumber maps it to a constant, so a(30) is true and a(16)
 * is false.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bx;

final class ClientIdVerifier implements bx {
    public static final bx INSTANCE = new ClientIdVerifier();
    private ClientIdVerifier() {
    }
    @Override public final boolean a(int number) {
        return ClientId.forNumber(number) != null;
    }
}
