package com.google.android.libraries.curvular.node;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;

/**
 * {@link ValueProvider} implementation whose value is a constant established at instance creation
 * time.
 */
public final class ConstantProperty<V extends ViewModel, T> implements ValueProvider<V, T> {

    private final T value;

    public ConstantProperty(@f.a.a_2 T value) {
        this.value = value;
    }

    @f.a.a_2
    @Override
    public final T resolve(V viewModel, Context context) {
        // Returns the same value, possibly null, for every view model and context.
        return value;
    }

}
