/*
 * Accepts a number only if DismissReason.forNumber returns nonzero, which is true for 1 alone; 0
 * and 2 fail.
 */
package com.google.au.proto.messages;

final class DismissReasonVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DismissReasonVerifier();

    private DismissReasonVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DismissReason.forNumber(number) != 0;
    }
}
