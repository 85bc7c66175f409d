/*
 * Reports whether a number names a LineProto constant, so 0 and 1 pass and any other number fails.
 */
package com.google.maps.model.label;

final class LineProtoVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LineProtoVerifier();

    private LineProtoVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return LineProto.forNumber(number) != null;
    }
}
