/*
 * Value provider that resolves by applying a function to the view model.
 */
package com.google.android.libraries.curvular.node;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.g.ActionHandler;

/** {@link ValueProvider} implementation which drives value resolution from a {@link ActionHandler}. */
public final class FunctionProperty<V extends ViewModel, T> implements ValueProvider<V, T> {

    private final ActionHandler<V, T> function;

    public FunctionProperty(ActionHandler<V, T> function) {
        this.function = function;
    }

    @f.a.a_2
    @Override
    public final T resolve(V viewModel, Context context) {
        // The context argument is ignored, and the function's result, which may be null, is
        // returned as is.
        return function.apply(viewModel);
    }

}
