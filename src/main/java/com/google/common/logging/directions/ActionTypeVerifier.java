/*
 * Answers whether a number names an ActionType, via forNumber: a(6) is true, a(7) false.
 */
package com.google.common.logging.directions;

final class ActionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ActionTypeVerifier();

    private ActionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ActionType.forNumber(number) != null;
    }
}
