package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;

/**
 * Creates a binding to a {@link UpdateListener} instance, which receives callbacks for the property
 * value, and whether or not the view is in a layout at the time.
 */
public abstract class DeferredProperty<V extends ViewModel> extends AbstractProperty<V> {

    public DeferredProperty() {
        // Each instance gets its own property type, so two deferred properties never share one and
        // cannot pair in IfThenElseProperty.
        super(new CustomPropertyType());
    }

    @Override
    public final Binding<V> createBinding(ViewProperties<V> viewProperties) {
        // New callbacks are created for every binding, not shared across views.
        UpdateListener<V> callbacks = createCallbacks(viewProperties);
        return new DeferredBinding(getPropertyType(), viewProperties, NoOpBindingListener.noOpListener, this.stackTrace, callbacks);
    }

    public abstract UpdateListener<V> createCallbacks(ViewProperties<?> viewProperties);

}
