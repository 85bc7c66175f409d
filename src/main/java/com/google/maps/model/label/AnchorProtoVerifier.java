/*
 * Despite its name, tests AnchorPosition numbers, so a(int) is true only for 1, the same as
 * AnchorPositionVerifier.
 */
package com.google.maps.model.label;

final class AnchorProtoVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new AnchorProtoVerifier();

    private AnchorProtoVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return AnchorPosition.forNumber(number) != null;
    }
}
