/*
 * Supplies the caption's maximum line count at bind time by casting the view model to
 * DirectionsEntryModel and returning AlertCardLayout.getLayoutVariant. That is 1 for INFORMATION
 * and 2 otherwise. The single stateless INSTANCE is shared.
 */
package com.google.android.apps.gmm.directions.layout.common;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class VariantBinder implements ValueProvider {
    public static final ValueProvider INSTANCE = new VariantBinder();

    private VariantBinder() {
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        return AlertCardLayout.getLayoutVariant((DirectionsEntryModel) viewModel);
    }
}
