/*
 * Single shared check: a(value) is true only when DirectionKind.forNumber returns nonzero, so 1
 * and 2 pass.
 */
package com.google.proto.records;

final class DirectionKindVerifier implements com.google.ag.bx {

    public static final com.google.ag.bx INSTANCE = new DirectionKindVerifier();

    private DirectionKindVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return DirectionKind.forNumber(value) != 0;
    }
}
