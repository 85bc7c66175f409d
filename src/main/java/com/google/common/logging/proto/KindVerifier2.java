/*
 * Accepts an int only when Kind.forNumber finds a constant for it, so 0 to 5 pass while 6 or -1
 * fail; one shared instance serves all callers.
 */
package com.google.common.logging.proto;

final class KindVerifier2 implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new KindVerifier2();

    private KindVerifier2() {
    }

    @Override
    public final boolean a(int number) {
        return Kind.forNumber(number) != null;
    }
}
