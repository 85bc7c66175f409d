/*
 * True only for the numbers ColumnMode knows, 0 through 3; for example a(3) is true and a(4) is
 * false.
 */
package com.google.cards.proto.messages;

final class ColumnModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ColumnModeVerifier();

    private ColumnModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ColumnMode.forNumber(number) != null;
    }
}
