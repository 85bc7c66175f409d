/*
 * Single shared verifier whose a accepts a number only when ContactMethod.forNumber returns
 * nonzero.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class ContactMethodVerifier
implements bx {
    public static final bx INSTANCE = new ContactMethodVerifier();

    private ContactMethodVerifier() {
    }

    @Override
    public final boolean a(int numberType) {
        return ContactMethod.forNumber(numberType) != 0;
    }
}
