/*
 * Resolves a tinted icon for a navigation banner: the banner's style picks close, refresh or
 * search, and its expandable flag picks the tint. The view model passed in must be a
 * NavigationBannerViewModel, or the cast throws ClassCastException.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationViewStates;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.ValueProvider;

final class NavStateIconProvider implements ValueProvider {
    @Override
    public final Object resolve(ViewModel viewModel, Context context) {
        NavigationBannerViewModel bannerViewModel = (NavigationBannerViewModel) viewModel;
        int iconRes;
        ColorValue2 colorValue;
        // STATE_TWO gives close and STATE_THREE gives refresh. Any other style, including
        // STATE_ONE, falls through to search.
        if (bannerViewModel.getStyle() == NavigationViewStates.STATE_TWO) {
            iconRes = R.drawable.ic_qu_close;
        } else if (bannerViewModel.getStyle() == NavigationViewStates.STATE_THREE) {
            iconRes = R.drawable.quantum_ic_refresh_black_24;
        } else {
            iconRes = R.drawable.ic_qu_search;
        }
        // A banner that is not expandable gets a day/night pair of blue 500 and grey 500; an
        // expandable banner gets a single colour.
        if (!bannerViewModel.isExpandable()) {
            colorValue = new DayNightColor(
                    AndroidResource.cachedColor(R.color.qu_google_blue_500),
                    AndroidResource.cachedColor(R.color.qu_grey_500));
        } else {
            colorValue = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        }
        // The chosen colour tints the drawable in src-in mode, so only the icon's opaque pixels
        // take the tint.
        return AndroidResource.tintedDrawableSrcIn(iconRes, colorValue);
    }
}
