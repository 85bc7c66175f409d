package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ProviderProperty;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * The items of list {@code layout} of a binder, made from the view model; usable as the
 * provider and, as the LIST_ADAPTER attribute, as a node.
 */
public final class LayoutBinding extends ProviderProperty implements ValueProvider {
    private final ViewModelBinder binder;
    private final int layout;

    @SuppressWarnings("unchecked")
    public LayoutBinding(ViewModelBinder binder, int layout) {
        super(ViewAttribute.LIST_ADAPTER,
            (ValueProvider) (viewModel, context) ->
                binder.createLayoutListAdapter(layout, (ViewModel) viewModel, context),
            NoOpBindingListener.noOpListener);
        this.binder = binder;
        this.layout = layout;
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel t, Context context) {
        // Builds a new BindingContext2 on every evaluation. This throws unless the binder
        // overrides populateLayoutListAdapter.
        return this.binder.createLayoutListAdapter(this.layout, t, context);
    }
}
