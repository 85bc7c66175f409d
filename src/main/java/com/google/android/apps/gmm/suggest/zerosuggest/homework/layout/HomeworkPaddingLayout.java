/*
 * Supplies the divider that HomeworkCardLayout passes to DividerUtils.addAllWithDividers. It is
 * built by DividerViews.verticalDivider with fixed top and bottom margins and
 * Dimensions.mediumSize at start and end.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.homework.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Divider between homework items, with margins on every side.
 */
public class HomeworkPaddingLayout extends ViewModelBinder<ViewModel> {
  protected HomeworkPaddingLayout() {
  }

  /**
   * 8.0 is a whole number, so both ternaries yield 2049, which is 8 << 8 | 0x01 (2048 + 1). The
   * 1024 branch (8 × 128) is never taken. getLayout never calls getViewModel, which fits the plain
   * ViewModel type that ViewModelTypeResolverImpl assigns to this class.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Whole dimensions pack as (value << 8 | 0x01), others as fixed point tagged 0x11.
    return DividerViews.verticalDivider(LayoutFactory
        .layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.layoutMarginStart(Dimensions.mediumSize
            ()),
        LayoutFactory.layoutMarginEnd
            (Dimensions.mediumSize()));
  }
}
