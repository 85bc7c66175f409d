/*
 * Deferred negation from Evaluators.not: evaluates the operand on each resolve and inverts it, and
 * a null result fails when unboxed.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class NotEvaluator implements ValueProvider {
    private final Object operand;

    NotEvaluator(Object obj) {
        super();
        operand = obj;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        return !((Boolean) Evaluators.evaluate(operand, vm, context)).booleanValue();
    }
}
