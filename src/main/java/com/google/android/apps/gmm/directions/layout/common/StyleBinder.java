/*
 * Supplies a card's background at bind time by casting the view model to DirectionsEntryModel and
 * returning AlertCardLayout.buildCardBindings for it. The single stateless INSTANCE is shared.
 */
package com.google.android.apps.gmm.directions.layout.common;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class StyleBinder implements ValueProvider {
    public static final ValueProvider INSTANCE = new StyleBinder();

    private StyleBinder() {
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        return AlertCardLayout.buildCardBindings((DirectionsEntryModel) viewModel);
    }
}
