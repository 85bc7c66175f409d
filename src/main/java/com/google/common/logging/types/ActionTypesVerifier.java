/*
 * Returns true when ActionTypes.forNumber gives a nonzero result for the int; INSTANCE is the only
 * object, as the constructor is private.
 */
package com.google.common.logging.types;

final class ActionTypesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ActionTypesVerifier();

    private ActionTypesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ActionTypes.forNumber(number) != 0;
    }
}
