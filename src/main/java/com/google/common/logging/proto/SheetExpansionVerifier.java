/*
 * Single shared check that accepts an int only when SheetExpansion.forNumber finds it, so 0 to 2
 * pass and 3 fails.
 */
package com.google.common.logging.proto;

final class SheetExpansionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SheetExpansionVerifier();

    private SheetExpansionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SheetExpansion.forNumber(number) != null;
    }
}
