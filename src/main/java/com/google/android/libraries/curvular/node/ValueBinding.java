/*
 * Updating binding whose value comes from invoking an ActionHandler on the view model with no
 * extra arguments.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.g.ActionHandler;

/**
 * A {@link UpdatingProperty} implementation which delegates the function call directly to an
 * {@link ActionHandler}. This is used by {@link ObservableProperty}.
 */
final class ValueBinding<V extends ViewModel> extends UpdatingProperty<V> {

    private final ActionHandler<V, ?> function;

    ValueBinding(ViewToken propertyType, ViewProperties<V> properties, EventHandler handler, StackTraceElement[] stackTrace, ActionHandler<V, ?> function) {
        super(propertyType, properties, handler, stackTrace);
        this.function = function;
    }

    /**
     * A shared empty argument array, so no new array is allocated on each update.
     */
    private static final Object[] NO_ARGS = new Object[0];

    @f.a.a_2
    @Override
    protected final Object computeValue(V viewModel) {
        // Runs on every update; UpdatingProperty then decides whether the result is applied, and a
        // null result is allowed.
        return this.function.invoke(viewModel, NO_ARGS);
    }

}
