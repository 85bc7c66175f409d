/*
 * Describes a divider view that binds no model data: width 1, height -1 within its parent, top and
 * bottom margins of 6 and a google_grey300 background, all constants, so every instance looks the
 * same.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Thin vertical divider placed between suggestion chips. */
class DividerLayout extends ViewModelBinder<ViewModel> {
  /**
   * Each ternary tests a whole number, so its constant branch is used and the 128ths branch never
   * runs; the constants follow value × 256 + 1, so width 1 gives 257 and each margin of 6 gives
   * 1537.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are encoded as whole dp values, or as rounded 1/128 dp steps otherwise.
    return LayoutFactory.viewBinder(
        LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.backgroundColor(AndroidResource.color(R.color.google_grey300)));
  }
}
