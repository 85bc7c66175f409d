/*
 * Declares a full-width space view with a fixed height, used for vertical gaps between elements;
 * nothing is read from its ViewModel.
 */
package com.google.android.apps.gmm.base.layouts.spacer;

import android.view.ViewGroup;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Spacer of medium height (16dp). To be used when vertically spacing out elements. Like {@link
 * com.google.android.apps.gmm.base.layouts.spacer.SpacerSmallLayout}, but taller.
 */
@Deprecated
public class SpacerMediumLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Since 16 is a whole number, isMathematicalInteger returns true and the height is the literal
    // 4097; the rounded branch applies only to fractional sizes.
    Node[] nodes = {
        LayoutFactory.layoutHeight((Sizeable)
            new DimensionValue(!DoubleMath.isMathematicalInteger((double) 16) ? (DoubleMath
                .roundToInt(2048.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))
    };
    // The width goes in through spaceBinder and addAll appends the height node, giving the same
    // two properties that SpacerSmallLayout passes in one call.
    return LayoutFactory.spaceBinder(LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)).addAll(nodes);
  }
}
