/*
 * Yields true only when the banner view model's style is STATE_ONE; the argument must be a
 * NavigationBannerViewModel.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationViewStates;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class NavStateMatchCondition implements ValueProvider {
    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        // The comparison is by reference, and the result is boxed to Boolean.
        return ((NavigationBannerViewModel) viewModel).getStyle() == NavigationViewStates.STATE_ONE;
    }
}
