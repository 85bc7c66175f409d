/*
 * Gives a layout a boolean value that resolves, for each bound view model, to whether that model's
 * info sheet state is the state fixed at construction.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsDetailedCardModel;
import com.google.android.apps.gmm.directions.model.InfoSheetState;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class HeaderStatePredicate implements ValueProvider {
    private final InfoSheetState headerState;

    HeaderStatePredicate(InfoSheetState infoSheetState) {
        this.headerState = infoSheetState;
    }

    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        // Compares references with ==; a view model that is not a DirectionsDetailedCardModel
        // makes the cast throw ClassCastException.
        return ((DirectionsDetailedCardModel)viewModel).getInfoSheetState() == this.headerState;
    }
}
