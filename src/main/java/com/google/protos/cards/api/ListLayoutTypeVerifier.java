/*
 * One shared checker that accepts a number only when ListLayoutType.forNumber finds a constant, so
 * exactly 1 to 4 pass.
 */
package com.google.protos.cards.api;

final class ListLayoutTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ListLayoutTypeVerifier();

    private ListLayoutTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ListLayoutType.forNumber(number) != null;
    }
}
