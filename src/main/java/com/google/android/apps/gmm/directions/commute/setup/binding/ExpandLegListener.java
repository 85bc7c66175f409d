/*
 * Expands a leg from its view: casts the bound view model to a step model and has the page resolve
 * its station point with the flag true, the only difference from the collapse callback.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupDetailStepModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class ExpandLegListener implements ViewModelViewCallback {
    private final MultimodalRoutePage page;

    ExpandLegListener(MultimodalRoutePage multimodalRoutePage) {
        this.page = multimodalRoutePage;
    }

    @Override // com.google.android.libraries.curvular.ViewModelViewCallback
    public final void callWithView(ViewModel viewModel, View view) {
        this.page.resolveStationPoint((CommuteSetupDetailStepModel) viewModel, true);
    }
}
