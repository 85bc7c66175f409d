package com.google.android.apps.gmm.majorevents.cards.layout;

import com.google.android.apps.gmm.base.views.attributes.DividerAttributes;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

class DividerLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // 1.0 is a whole number, so the height literal 257, which is 1 << 8 | 1, is used. The start
    // and end padding reuse CardStyles.cornerRadius, so changing that value also moves the
    // divider's insets.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(1.0)
                        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                            | 0x11
                        : 257)),
        LayoutFactory.paddingStart(CardStyles.cornerRadius),
        LayoutFactory.paddingEnd(CardStyles.cornerRadius),
        DividerAttributes.horizontalDivider(LayoutFactory.layoutGravity((Integer) 16)));
  }
}
