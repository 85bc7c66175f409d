/*
 * Singleton check that accepts a number exactly when ItemDataType.forNumber finds a constant for
 * it, so only 1 through 15 pass.
 */
package com.google.schema.cards.messages;

final class ItemDataTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ItemDataTypeVerifier();

    private ItemDataTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ItemDataType.forNumber(number) != null;
    }
}
