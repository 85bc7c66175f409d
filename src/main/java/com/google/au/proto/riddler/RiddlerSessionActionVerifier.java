/*
 * True only when RiddlerSessionAction.forNumber returns nonzero, so 1 and 2 pass while 0, 3 and
 * others fail.
 */
package com.google.au.proto.riddler;

final class RiddlerSessionActionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new RiddlerSessionActionVerifier();

    private RiddlerSessionActionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return RiddlerSessionAction.forNumber(number) != 0;
    }
}
