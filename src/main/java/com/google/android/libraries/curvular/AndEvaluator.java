/*
 * Deferred two-operand AND built by Evaluators.andPair: the right operand is evaluated only when
 * the left is not FALSE, and its value is returned as is, so a null from it passes through.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class AndEvaluator implements ValueProvider {
    private final Object left;
    private final Object right;

    AndEvaluator(Object lhs, Object rhs) {
        super();
        left = lhs;
        right = rhs;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        return Boolean.FALSE.equals((Boolean) Evaluators.evaluate(left, vm, context)) ? Boolean.FALSE : (Boolean) Evaluators.evaluate(right, vm, context);
    }
}
