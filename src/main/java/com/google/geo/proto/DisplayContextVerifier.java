/*
 * True for an int only when DisplayContext.forNumber maps it: a(0) is true, a(1) false.
 */
package com.google.geo.proto;

final class DisplayContextVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DisplayContextVerifier();

    private DisplayContextVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DisplayContext.forNumber(number) != null;
    }
}
