/*
 * Produces a plain spacer view of fixed height; it reads nothing from its view model, so no proxy
 * is created, and the height of 2.0 takes the constant branch, giving 513 = (2 << 8) | 1.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class CardSpacerLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    return LayoutFactory.viewBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight((Sizeable) new com.google.android.libraries.curvular.drawable.DimensionValue(
            !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)));
  }
}
