/*
 * Deferred greater-than built by Evaluators.greaterThan. Each side uses its original Comparable
 * when its lookup result is null and otherwise the evaluated value, and the result is true when
 * left compareTo right is positive. Example: 7 against 3 gives true.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class GreaterThanEvaluator implements ValueProvider {
    private final Object leftResolved;
    private final Comparable left;
    private final Object rightResolved;
    private final Comparable right;

    GreaterThanEvaluator(Object lhsResolved, Comparable lhs, Object rhsResolved, Comparable rhs) {
        super();
        leftResolved = lhsResolved;
        left = lhs;
        rightResolved = rhsResolved;
        right = rhs;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        return (leftResolved == null ? left : (Comparable) Evaluators.evaluate(leftResolved, vm, context)).compareTo(rightResolved == null ? right : (Comparable) Evaluators.evaluate(rightResolved, vm, context)) > 0 ? true : false;
    }
}
