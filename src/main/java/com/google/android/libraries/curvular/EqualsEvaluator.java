/*
 * Deferred equality built by Evaluators.equalsValues, which stores both the MethodRefs lookup
 * result and the original argument for each side. On each resolve, a side with a null lookup
 * result uses its original value and otherwise the evaluated one, and ba.a compares the two.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.a.ba;

final class EqualsEvaluator implements ValueProvider {
    private final Object leftResolved;
    private final Object left;
    private final Object rightResolved;
    private final Object right;

    EqualsEvaluator(Object lhsResolved, Object lhs, Object rhsResolved, Object rhs) {
        super();
        leftResolved = lhsResolved;
        left = lhs;
        rightResolved = rhsResolved;
        right = rhs;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        return ba.a(leftResolved == null ? left : Evaluators.evaluate(leftResolved, vm, context), rightResolved == null ? right : Evaluators.evaluate(rightResolved, vm, context));
    }
}
