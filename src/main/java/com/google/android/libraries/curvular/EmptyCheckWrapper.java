/*
 * Wraps another ValueProvider so that resolving yields whether its value is empty by
 * Evaluators.isEmptyValue: null, a zero-length CharSequence, or an empty Collection or Iterable.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

public final class EmptyCheckWrapper implements ValueProvider {
    private final ValueProvider provider;

    public EmptyCheckWrapper(ValueProvider provider2) {
        super();
        provider = provider2;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        return Evaluators.isEmptyValue(provider.resolve(vm, context));
    }
}
