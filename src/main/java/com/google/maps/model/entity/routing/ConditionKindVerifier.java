/*
 * Relies on ConditionKind.forNumber returning 0 when nothing matches. Its VALUES array is empty,
 * so every number fails.
 */
package com.google.maps.model.entity.routing;

final class ConditionKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ConditionKindVerifier();

    private ConditionKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ConditionKind.forNumber(number) != 0;
    }
}
