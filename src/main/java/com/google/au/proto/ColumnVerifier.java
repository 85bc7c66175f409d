/*
 * Singleton check that returns true only for numbers that Column.forNumber resolves, which for the
 * shown constants means just 0.
 */
package com.google.au.proto;

final class ColumnVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ColumnVerifier();

    private ColumnVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Column.forNumber(number) != null;
    }
}
