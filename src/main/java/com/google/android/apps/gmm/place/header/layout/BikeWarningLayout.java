/*
 * Subclass of BasePlaceHeaderLayout that overrides the text color hook and both icon hooks with
 * final methods, so classes extending it cannot restyle them. Each override returns the same
 * resource and tint as the base version: qu_black_alpha_87 for the text and the bike icon, and
 * qu_google_red_500 for the warning icon.
 */
package com.google.android.apps.gmm.place.header.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;

/**
 * Variant of {@link BasePlaceHeaderLayout} whose text color and icons can no longer be overridden.
 */
public class BikeWarningLayout extends BasePlaceHeaderLayout {
    @Override
    protected final Node primaryTextColor() {
        return LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
    }

    @Override
    protected final Node bikeIcon() {
        return LayoutFactory.src(AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_directions_bike_black_24,
                AndroidResource.cachedColor(R.color.qu_black_alpha_87)));
    }

    @Override
    protected final Node warningIcon() {
        return LayoutFactory.src(AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_warning_black_24,
                AndroidResource.cachedColor(R.color.qu_google_red_500)));
    }
}
