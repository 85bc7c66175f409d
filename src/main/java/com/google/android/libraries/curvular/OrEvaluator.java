/*
 * Deferred two-operand OR from Evaluators.orPair: a TRUE left returns TRUE without touching the
 * right operand; otherwise the right operand's value is returned as is.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class OrEvaluator implements ValueProvider {
    private final Object left;
    private final Object right;

    OrEvaluator(Object lhs, Object rhs) {
        super();
        left = lhs;
        right = rhs;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        return Boolean.TRUE.equals((Boolean) Evaluators.evaluate(left, vm, context)) ? Boolean.TRUE : (Boolean) Evaluators.evaluate(right, vm, context);
    }
}
