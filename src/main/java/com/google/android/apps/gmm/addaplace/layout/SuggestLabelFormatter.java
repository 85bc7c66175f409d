/*
 * Resolves a label by casting the bound view model to CounterModel and looking up the
 * AAP_SUGGEST_LABEL plural for its count in the context's resources. The plural form therefore
 * changes with the count.
 */
package com.google.android.apps.gmm.addaplace.layout;

import android.content.Context;

import com.google.android.apps.gmm.addaplace.viewmodel.CounterModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/** Picks the suggestion header label by the number of suggestions. */
final class SuggestLabelFormatter implements ValueProvider {
    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        CounterModel counterModel = (CounterModel) viewModel;
        // getCount() is unboxed with intValue(), so a null count throws a NullPointerException
        // here, and a model that is not a CounterModel fails at the cast above.
        return context.getResources().getQuantityString(R.plurals.AAP_SUGGEST_LABEL, counterModel.getCount().intValue());
    }
}
