/*
 * Deferred size from Evaluators.size2. On each resolve it evaluates the stored value and returns
 * its size, or throws IllegalArgumentException naming the actual class when the value is not a
 * Collection.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

import java.util.Collection;

final class SizeEvaluator implements ValueProvider {
    private final Object collection;

    SizeEvaluator(Object obj) {
        super();
        this.collection = obj;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        Object obj = Evaluators.evaluate(this.collection, vm, context);
        if (!(obj instanceof Collection)) {
            throw new IllegalArgumentException(("size() should take Collection argument, but actually " + obj.getClass()));
        }

        return ((Collection) obj).size();
    }
}
