/*
 * Singleton whose a(int) is false for every number, since ConditionType declares no constants for
 * forNumber to find.
 */
package com.google.maps.model.entity.trigger;

final class ConditionTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ConditionTypeVerifier();

    private ConditionTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ConditionType.forNumber(number) != null;
    }
}
