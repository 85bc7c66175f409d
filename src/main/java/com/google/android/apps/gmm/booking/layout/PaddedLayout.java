/*
 * Declares a plain spacer view, 48dp wide and as tall as its parent, bound to any view model. It
 * is added ahead of the tab labels in SlidingTabLayout.
 */
package com.google.android.apps.gmm.booking.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Spacer view bound ahead of the tab labels in {@link SlidingTabLayout}.
 */
public class PaddedLayout extends ViewModelBinder<ViewModel> {
  /**
   * 48.0 is a whole number, so the literal 12289 (48 << 8 | 1, unit dip) is used; -1 is
   * MATCH_PARENT.
   */
  @Override
  protected final PropertyNode getLayout() {
    // 48dp, packed as a TypedValue complex dimension.
    return LayoutFactory.view(LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0) ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 12289)), LayoutFactory.layoutHeight(Integer.valueOf(-1)));
  }
}
