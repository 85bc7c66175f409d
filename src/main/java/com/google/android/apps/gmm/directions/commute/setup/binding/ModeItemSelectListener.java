/*
 * Click handler for the travel-mode rows of a TravelModePageModel. Tapping a row that is not yet
 * enabled records the row's getTime value as the page's selected mode, enables only that row and
 * calls CurvularViews.unbind on the page.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TransitStepModel;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class ModeItemSelectListener implements ViewModelViewCallback {
    private final TravelModePageModel page;

    /**
     * @param viewModel the specific ViewModel which is clicked on.
     * @param view      the view in which the ViewModel is found.
     */
    @Override
    public final void callWithView(ViewModel viewModel, View view) {
        TransitStepModel transitStepModel = (TransitStepModel) viewModel;
        // A tap on the row that is already enabled does nothing.
        if (!transitStepModel.getEnabled()) {
            page.selectedMode = transitStepModel.getTime();
            for (TransitStepModel modeItem : page.modes) {
                // Reference comparison leaves exactly the tapped row enabled; e.g. tapping the
                // third of four rows leaves false, false, true, false.
                modeItem.setEnabled(modeItem == transitStepModel);
            }
            TravelModePageModel targetPage = page;
            DefaultBase contextualObject = targetPage.viewContext;
            CurvularViews.unbind(targetPage);
        }
    }

    ModeItemSelectListener(TravelModePageModel page) {
        this.page = page;
    }
}
