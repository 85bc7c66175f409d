/*
 * Value provider that casts the view model to DirectionsListModel and returns the first item's
 * getLocationFor result for a fixed logging key, or null when the list has no items; a view model
 * of another type fails the cast with ClassCastException.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.model.DirectionsListModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

import java.util.List;

final class StepIconProvider implements ValueProvider {
    @Override
    @f.a.a_2
    public final Object resolve(ViewModel viewModel, Context context) {
        List<DirectionsListItemModel> items = ((DirectionsListModel) viewModel).getItems();
        return !items.isEmpty() ? items.get(0).getLocationFor(com.google.common.logging.aq.nG) : null;
    }
}
