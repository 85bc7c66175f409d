/*
 * Supplies the panel title text: the summary model's title while the summary is active, and the
 * navigation caption text otherwise.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class PanelTitleProvider implements ValueProvider {
    PanelTitleProvider() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel viewModel, Context context) {
        NavigationViewModel navigationViewModel = (NavigationViewModel) viewModel;
        // isActive is unboxed, so a null result throws NullPointerException instead of falling
        // back to the caption text.
        return navigationViewModel.getSummaryModel().isActive().booleanValue() ? navigationViewModel.getSummaryModel().getTitle() : navigationViewModel.getCaptionText();
    }
}
