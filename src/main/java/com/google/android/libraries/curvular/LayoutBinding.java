package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

public final class LayoutBinding implements ValueProvider {
    private final ViewModelBinder binder;
    private final int layout;

    public LayoutBinding(ViewModelBinder binder, int layout) {
        this.binder = binder;
        this.layout = layout;
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object evaluate(ViewModel t, Context context) {
        // Builds a new BindingContext2 on every evaluation. This throws unless the binder
        // overrides populateLayoutListAdapter.
        return this.binder.createLayoutListAdapter(this.layout, t, context);
    }
}
