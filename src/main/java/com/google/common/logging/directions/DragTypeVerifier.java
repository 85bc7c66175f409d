/*
 * Singleton check over DragType.forNumber, true for 1 and false for any other number.
 */
package com.google.common.logging.directions;

final class DragTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DragTypeVerifier();

    private DragTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DragType.forNumber(number) != null;
    }
}
