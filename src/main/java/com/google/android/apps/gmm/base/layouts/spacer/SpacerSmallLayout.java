/*
 * Declares a full-width space view with a fixed height for vertical gaps, binding nothing from its
 * ViewModel.
 */
package com.google.android.apps.gmm.base.layouts.spacer;

import android.view.ViewGroup;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Spacer of small height (8dp). To be used when vertically spacing out elements.
 */
@Deprecated
public class SpacerSmallLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // With 8 a whole number, isMathematicalInteger is true and the height is the literal 2049; a
    // fractional size would take the rounded branch, shifted left by 8 bits and combined with
    // 0x11.
    return LayoutFactory.spaceBinder(
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
        LayoutFactory.layoutHeight((Sizeable)
            new DimensionValue(!DoubleMath.isMathematicalInteger((double) 8) ? (DoubleMath
                .roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
  }
}
