/*
 * True only for 1, TRANSIT_LINE, since NameFormat.forNumber returns 0 for any number it does not
 * list.
 */
package com.google.maps.routing2;

final class NameFormatVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NameFormatVerifier();

    private NameFormatVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NameFormat.forNumber(number) != 0;
    }
}
