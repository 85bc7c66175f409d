package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Binding;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;

/**
 * A single property within a {@link PropertyNode}. This represents a single setting that should be
 * applied when a view is bound with values from its {@link ViewModel}.
 *
 * <p>Every property can create a {@link Binding} instance representing the property bound to a
 * single set of {@link ViewProperties}.
 */
public interface Property2<V extends ViewModel> extends com.google.android.libraries.curvular.f.ac<V> {

    /**
     * IfThenElseProperty compares these by reference, so both branches must return the same
     * instance. AbstractProperty subclasses return the type fixed at construction.
     */
    ViewToken getPropertyType();

    /**
     * Creates a binding of this property for the given view properties.
     */
    Binding<V> createBinding(ViewProperties<V> viewProperties);

    /**
     * Returns whether this property needs an update to be driven after initial binding.
     */
    boolean needsUpdate();

    /**
     * Binds this property manually through the given handler, if the implementation supports it.
     */
    void bind(EventHandler handler, ViewProperties<V> properties);

}
