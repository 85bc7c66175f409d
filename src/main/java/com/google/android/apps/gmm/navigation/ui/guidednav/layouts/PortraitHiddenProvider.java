/*
 * Returns true only when the device is in portrait and the summary is not active.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class PortraitHiddenProvider implements ValueProvider {
    PortraitHiddenProvider() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel viewModel, Context context) {
        boolean z = true;
        NavigationViewModel navigationViewModel = (NavigationViewModel) viewModel;
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; any other orientation returns false
        // before the summary model is read, so the summary state matters only in portrait.
        if (context.getResources().getConfiguration().orientation != 1) {
            return false;
        }
        if (navigationViewModel.getSummaryModel().isActive()) {
            z = false;
        }
        return z;
    }
}
