package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;

/** Node which pairs a {@link ViewModelBinder} with a {@link ValueProvider} to allow custom layout resolution. */
public final class LayoutBinding<V extends ViewModel, T extends ViewModel> extends PropertyContainer<LayoutBinding<V, T>> {

    public final ViewModelBinder<T> layout;
    public final ValueProvider<V, T> function;

    /**
     * Children get the same non-null check as other containers; layout and function are stored as
     * given.
     */
    public LayoutBinding(ViewModelBinder<T> layout, ValueProvider<V, T> function, Node[] children) {
        super(children);
        this.layout = layout;
        this.function = function;
    }

}
