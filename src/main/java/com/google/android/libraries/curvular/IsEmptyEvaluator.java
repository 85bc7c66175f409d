/*
 * Deferred emptiness test from Evaluators.isEmpty3: on each resolve it evaluates the stored
 * ActionHandler or ValueProvider and applies Evaluators.isEmptyValue to the result.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class IsEmptyEvaluator implements ValueProvider {
    private final Object obj;

    IsEmptyEvaluator(Object value) {
        super();
        obj = value;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        return Evaluators.isEmptyValue(Evaluators.evaluate(obj, vm, context));
    }
}
