/*
 * Shared instance accepting a number only if AttrGroup.forNumber finds a constant; with none
 * declared, it always returns false.
 */
package com.google.ac.proto;

final class AttrGroupVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AttrGroupVerifier();

    private AttrGroupVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AttrGroup.forNumber(number) != null;
    }
}
