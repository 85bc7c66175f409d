/*
 * Shared checker that accepts 0 through 6 by way of TransitCardCategory.forNumber. For example,
 * a(6) is true and a(7) is false.
 */
package com.google.au.proto;

final class TransitCardCategoryVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TransitCardCategoryVerifier2();

    private TransitCardCategoryVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return TransitCardCategory.forNumber(number) != null;
    }
}
