/*
 * Collapses a leg from its view: the bound view model is cast to a step model and the owning page
 * resolves its station point with the flag false.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupDetailStepModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class CollapseLegListener implements ViewModelViewCallback {
    private final MultimodalRoutePage page;

    CollapseLegListener(MultimodalRoutePage multimodalRoutePage) {
        this.page = multimodalRoutePage;
    }

    @Override // com.google.android.libraries.curvular.ViewModelViewCallback
    public final void callWithView(ViewModel viewModel, View view) {
        this.page.resolveStationPoint((CommuteSetupDetailStepModel) viewModel, false);
    }
}
