/*
 * Supplies a layout that is only an empty space with a fixed width of 21dp; the binder is typed to
 * a plain ViewModel and reads nothing from it, so every instance yields the same layout.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class PlacesCardBackground extends ViewModelBinder<ViewModel> {
  /**
   * Since 21.0 is a whole number, the ternary always yields the constant 5377, and the rounding
   * branch would apply only to a fractional size.
   */
  @Override
  protected final PropertyNode getLayout() {
    // 21dp, packed as a complex dimension value.
    return LayoutFactory.spaceBinder(
        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(21.0)
                ? (DoubleMath.roundToInt(2688.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5377)));
  }
  public PlacesCardBackground() {
  }
}
