/*
 * Resolves a boolean flag for the navigation view. While the summary is active, it reports whether
 * a next step exists and is available; otherwise it reports whether the device is in landscape.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class LandscapeFlagProvider implements ValueProvider {
    LandscapeFlagProvider() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel viewModel, Context context) {
        Boolean flag;
        NavigationViewModel navigationViewModel = (NavigationViewModel) viewModel;
        // Active summary: a null next step yields false rather than throwing, and orientation is
        // ignored.
        if (navigationViewModel.getSummaryModel().isActive()) {
            boolean z = false;
            if (navigationViewModel.getNextStep() != null) {
                if (navigationViewModel.getNextStep().isAvailable()) {
                    z = true;
                }
                flag = Boolean.valueOf(z);
            } else {
                flag = false;
            }
            return flag;
        } else if (context.getResources().getConfiguration().orientation == 2) {
            return true;
        } else {
            return false;
        }
    }
}
