/*
 * Property whose bindings invoke a function on the view model at each update and hand the result
 * to event handlers, with a fixed handler as the fallback.
 */
package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.g.ActionHandler;

/**
 * An {@link AbstractBoundProperty} implementation whose binding computes its value with a function
 * on each update.
 */
public class ObservableProperty<V extends ViewModel> extends AbstractBoundProperty<V> {

    private final ActionHandler<V, ?> function;
    /**
     * Becomes the binding's callback handler, which is tried when the handler passed to update
     * does not accept the value.
     */
    private final EventHandler trigger;

    public ObservableProperty(ViewToken propertyType, ActionHandler<V, ?> function, EventHandler trigger) {
        super(propertyType);
        this.function = function;
        this.trigger = trigger;
    }

    @Override
    public final Binding<V> createBinding(ViewProperties<V> viewProperties) {
        // A new ValueBinding for each set of view properties, so each one keeps its own cached
        // value.
        return new ValueBinding<>(getPropertyType(), viewProperties, this.trigger, this.stackTrace, function);
    }

}
