/*
 * Deferred OR over any number of operands, built by Evaluators.or. Non-Boolean operands are
 * evaluated in order and the first TRUE returns; if none is TRUE the result is FALSE, including
 * for an empty array.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class AnyTrueEvaluator implements ValueProvider {
    private final Object[] operands;

    AnyTrueEvaluator(Object[] resolvedOperands) {
        super();
        operands = resolvedOperands;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        int count = operands.length;
        for (int i = 0; i < count; i++) {
            Object operand = operands[i];
            // Literal Booleans here can only be FALSE, since or() returns at once on a literal
            // TRUE.
            if (!(operand instanceof Boolean)) {
                Boolean obj = (Boolean) Evaluators.evaluate(operand, vm, context);
                if (Boolean.TRUE.equals(obj)) {
                    return Boolean.TRUE;
                }
            }
        }

        return Boolean.FALSE;
    }
}
