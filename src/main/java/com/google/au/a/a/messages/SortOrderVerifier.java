/*
 * Accepts exactly the numbers 0, 1 and 2, the inputs for which SortOrderConstants.numberOf returns
 * nonzero.
 */
package com.google.au.a.a.messages;

import com.google.ag.bx;

final class SortOrderVerifier implements bx {
    public static final bx verifierInstance = new SortOrderVerifier();

    private SortOrderVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SortOrderConstants.numberOf(number) != 0;
    }
}
