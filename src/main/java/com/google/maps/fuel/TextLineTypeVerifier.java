/*
 * Shared single instance whose check a passes 1 and 2, TextLineType's numbers, and rejects others
 * such as 0 or 3.
 */
package com.google.maps.fuel;

final class TextLineTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TextLineTypeVerifier();

    private TextLineTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TextLineType.forNumber(number) != 0;
    }
}
