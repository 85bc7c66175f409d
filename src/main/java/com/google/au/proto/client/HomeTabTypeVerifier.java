/*
 * Returns true only for numbers that HomeTabType.forNumber resolves, so a(1) is true and a(2) is
 * false.
 */
package com.google.au.proto.client;

final class HomeTabTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new HomeTabTypeVerifier();

    private HomeTabTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return HomeTabType.forNumber(number) != null;
    }
}
