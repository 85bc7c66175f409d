/*
 * Validator whose a(number) is true only for codes LineNameFormat.forNumber resolves, which means
 * only for 1.
 */
package com.google.maps.proto.transit;

final class LineNameFormatVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LineNameFormatVerifier();

    private LineNameFormatVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LineNameFormat.forNumber(number) != null;
    }
}
