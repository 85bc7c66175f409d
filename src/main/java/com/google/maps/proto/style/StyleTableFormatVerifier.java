/*
 * Single shared checker. a(3) is true because forNumber(3) finds MULTIZOOM_STYLE_TABLE, and a(4)
 * is false.
 */
package com.google.maps.proto.style;

final class StyleTableFormatVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new StyleTableFormatVerifier();

    private StyleTableFormatVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return StyleTableFormat.forNumber(number) != null;
    }
}
