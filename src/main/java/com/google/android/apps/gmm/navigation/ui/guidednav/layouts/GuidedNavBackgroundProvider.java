/*
 * Resolves, at bind time, a per-corner shape drawable for a guided-navigation background. The fill
 * color is chosen by the NavigationViewModel's night mode, two packed dimension values are
 * supplied, and the four corner flags mirror for right-to-left layouts. The model must be a
 * NavigationViewModel or the cast throws ClassCastException.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Provides a shape drawable for the background of Guided Nav.
 */
final class GuidedNavBackgroundProvider implements ValueProvider {

  @Override
  public final Object resolve(ViewModel model, Context context) {
    // Both literals below are whole numbers, so the integer branches are taken: 0 packs as
    // encodedZero, 1 (0 << 8 | 1), and 10 packs as 2561 (10 << 8 | 1).
    int encodedZero = 1;
    ColorValue2 nightColor;
    if (((NavigationViewModel) model).isNightMode()) {
      // Despite its name, nightColor also holds the day color from the else branch, and it is
      // passed as both color arguments to perCornerShape.
      nightColor = AndroidResource.color(R.color.qu_grey_900);
    } else {
      nightColor = AndroidResource.color(R.color.qu_grey_white_1000);
    }
    // Masks the layout-direction bits of screenLayout. Under RTL the first and fourth corner flags
    // are true and the middle two false; under LTR this flips.
    Boolean isRtl = ((context.getResources().getConfiguration().screenLayout)
        & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK) == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL;
    // Packed dimension values for 0 and 10.
    return ShapeDrawables.perCornerShape(nightColor, nightColor,
        new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : encodedZero),
        new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561),
        isRtl,
        !isRtl,
        !isRtl,
        isRtl);
  }
}
