/*
 * Picks a foreground color from the navigation view model's night-mode flag: grey_900 in day mode
 * and grey_white_1000 at night.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ForegroundColorProvider implements ValueProvider {
    ForegroundColorProvider() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel viewModel, Context context) {
        // isNightMode returns a Boolean that is unboxed here, so a null value throws
        // NullPointerException; ThemeStyleProvider maps the same two colors the other way round.
        if (!((NavigationViewModel) viewModel).isNightMode().booleanValue()) {
            return AndroidResource.cachedColor(R.color.qu_grey_900);
        }
        return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }
}
