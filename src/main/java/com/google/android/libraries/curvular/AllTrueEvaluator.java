/*
 * Deferred AND over any number of operands, built by Evaluators.and. Each non-Boolean operand is
 * evaluated against the ViewModel in order, and the first FALSE ends the loop; otherwise the
 * result is TRUE, including for an empty array.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class AllTrueEvaluator implements ValueProvider {
    private final Object[] operands;

    AllTrueEvaluator(Object[] resolvedOperands) {
        super();
        operands = resolvedOperands;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        int count = operands.length;
        for (int i = 0; i < count; i++) {
            Object operand = operands[i];
            // Boolean operands are skipped because and() already returned early on a literal
            // FALSE, so any left here are TRUE.
            if (!(operand instanceof Boolean)) {
                Boolean obj = (Boolean) Evaluators.evaluate(operand, vm, context);
                if (Boolean.FALSE.equals(obj)) {
                    return Boolean.FALSE;
                }
            }
        }

        return Boolean.TRUE;
    }
}
