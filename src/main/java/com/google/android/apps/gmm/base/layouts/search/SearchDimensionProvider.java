/*
 * Computes a pixel dimension for the search layout from the shared content width, the tablet flag
 * and whether the bound PlaceModel shows the directions search, evaluated at bind time.
 */
package com.google.android.apps.gmm.base.layouts.search;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * {@link ValueProvider} that returns the content width minus 4dp, plus a button height and a 30dp
 * search box height unless the tablet flag is set.
 */
final class SearchDimensionProvider implements ValueProvider {

  @Override
  public final Object resolve(ViewModel bindingContext, Context context) {
    // Any binding context other than a PlaceModel, including null, counts as not visible and so
    // gets the 48dp button height.
    boolean directionsSearchVisible =
        bindingContext instanceof PlaceModel && ((PlaceModel) bindingContext).isDirectionsSearchVisible();
    int contentWidth = SearchOmniboxLayout2.contentWidth.getPixels(context);
    int dimen;
    if (AppFlags.get(context).isTablet) {
      // Tablets get only the content width less 4dp, rounded up to whole pixels: at density 2.625
      // that subtracts ceil(10.5) = 11px.
      dimen = contentWidth - (int) Math.ceil(4 * context.getResources().getDisplayMetrics().density);
    } else {
      // Heights are packed into complex dimension values in dp before conversion to pixels.
      double buttonHeightDp = !directionsSearchVisible ? 48.0 : 46.0;
      // Whole-dp heights take the integer dp form, e.g. 48 becomes 48 << 8 | 1 = 12289 and 46
      // becomes 11777, which complexToDimensionPixelSize scales by density.
      int directionsBox = contentWidth - (int) Math.ceil(4 * context.getResources().getDisplayMetrics().density)
          + TypedValue.complexToDimensionPixelSize(new DimensionValue(!DoubleMath.isMathematicalInteger(buttonHeightDp)
              ? (DoubleMath.roundToInt(buttonHeightDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : ((int) buttonHeightDp & 0xffffff) << 8 | 1).value, context.getResources().getDisplayMetrics());
      double directionsSearchBoxHeightDp = 30.0;
      // Example at density 2 with an 800px content width and the search hidden: 800 - 8 + 96 + 60
      // = 948px.
      dimen = directionsBox + TypedValue.complexToDimensionPixelSize(
          new DimensionValue(!DoubleMath.isMathematicalInteger(directionsSearchBoxHeightDp)
              ? (DoubleMath.roundToInt(directionsSearchBoxHeightDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : ((int) directionsSearchBoxHeightDp & 0xffffff) << 8 | 1).value,
          context.getResources().getDisplayMetrics());
    }
    return dimen;
  }
}
