/*
 * Runnable that refreshes a batch of bound views and then moves three views vertically by one
 * shared offset. Each ViewProperties in the list has its current view model applied again and is
 * notified. The IndicatorViewModel's translation offset is then read once and set on the top,
 * middle and bottom views.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.view.View;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.IndicatorViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;

import java.util.List;

final class TranslationUpdater implements Runnable {
    /**
     * Raw list; every element must be a ViewProperties, or the loop in run throws
     * ClassCastException.
     */
    private final List viewPropertiesList;
    private final IndicatorViewModel offsets;
    private final View topView;
    private final View middleView;
    private final View bottomView;

    TranslationUpdater(List list, IndicatorViewModel indicatorViewModel, View view, View view2, View view3) {
        this.viewPropertiesList = list;
        this.offsets = indicatorViewModel;
        this.topView = view;
        this.middleView = view2;
        this.bottomView = view3;
    }

    @Override
    public final void run() {
        for (ViewProperties viewProperties : (List<ViewProperties>) this.viewPropertiesList) {
            ViewModel viewModel = viewProperties.viewModel;
            ViewModel previousViewModel = viewProperties.viewModel;
            viewProperties.viewModel = viewModel;
            if (viewModel != previousViewModel) {
                viewProperties.onViewModelChanged(previousViewModel, viewModel);
            }
            viewProperties.applyViewModel(viewModel);
            viewProperties.notifyChanged(viewModel, 2);
        }
        // getTranslationOffset returns an Integer that is unboxed, so it must be non-null; the
        // single int is converted to float once and the same value is given to all three views.
        float translationY = this.offsets.getTranslationOffset().intValue();
        this.topView.setTranslationY(translationY);
        this.middleView.setTranslationY(translationY);
        this.bottomView.setTranslationY(translationY);
    }
}
