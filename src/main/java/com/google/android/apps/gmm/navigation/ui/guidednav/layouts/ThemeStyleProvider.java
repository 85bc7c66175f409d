/*
 * Builds a panel background shape whose color follows night mode and whose four per-corner flags
 * mirror with the layout direction.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.o.a_2;

import java.math.RoundingMode;

final class ThemeStyleProvider implements ValueProvider {
    ThemeStyleProvider() {
    }

    @Override // com.google.android.libraries.curvular.node.ValueProvider
    public final Object resolve(ViewModel viewModel, Context context) {
        ColorValue2 colorValue2;
        // Night mode gives grey_900 and day mode grey_white_1000, the reverse of the mapping in
        // ForegroundColorProvider.
        if (((NavigationViewModel) viewModel).isNightMode()) {
            colorValue2 = AndroidResource.cachedColor(R.color.qu_grey_900);
        } else {
            colorValue2 = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        }
        // Layout direction is right-to-left.
        boolean isRtl = true;
        // 192 is Configuration.SCREENLAYOUT_LAYOUTDIR_MASK and 128 is SCREENLAYOUT_LAYOUTDIR_RTL,
        // so an undefined or left-to-right direction leaves isRtl false.
        if ((context.getResources().getConfiguration().screenLayout & 192) != 128) {
            isRtl = false;
        }
        Boolean rtl = Boolean.valueOf(isRtl);
        // The same color is passed twice, with dimensions built from 0 and 25. The four corner
        // flags are !rtl, rtl, rtl, !rtl, so left-to-right enables the first and fourth and
        // right-to-left enables the second and third, which mirrors the shape.
        return ShapeDrawables.perCornerShape(colorValue2, colorValue2, new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), new DimensionValue(!a_2.a(25.0d) ? (a_2.a(3200.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401), Boolean.valueOf(!rtl.booleanValue()), rtl, rtl, Boolean.valueOf(!rtl.booleanValue()));
    }
}
