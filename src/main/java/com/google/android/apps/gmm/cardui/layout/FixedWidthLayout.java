/*
 * Produces a plain view whose width is fixed at 1 and whose height matches the parent; -1 is
 * match_parent in Android layout params.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class FixedWidthLayout extends ViewModelBinder<ViewModel> {
  public FixedWidthLayout() {
  }
  
  /**
   * 1.0 is whole, so the packed width is the else constant 257, which is 1 << 8 | 1. The 128.0
   * branch is never taken.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Packed dimension: the value is shifted left by 8, the low byte holds the encoding flags.
    return LayoutFactory.viewBinder(LayoutFactory.fixedWidth((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)));
  }
}
