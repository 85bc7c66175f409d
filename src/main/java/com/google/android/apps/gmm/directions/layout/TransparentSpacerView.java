/*
 * Produces a single childless linear-layout binder that is horizontal, transparent, vertically
 * centred and weighted 1.0, so it only fills spare space in its parent. It reads no view-model
 * values, which is why any ViewModel, such as the panel model passed by DirectionsStopListView,
 * can be bound to it.
 */
package com.google.android.apps.gmm.directions.layout;

import static com.google.android.libraries.curvular.Layouts.backgroundColor;
import static com.google.android.libraries.curvular.Layouts.gravity;
import static com.google.android.libraries.curvular.Layouts.layoutGravity;
import static com.google.android.libraries.curvular.Layouts.layoutMarginEnd;
import static com.google.android.libraries.curvular.Layouts.layoutWeight;
import static com.google.android.libraries.curvular.Layouts.layoutWidth;
import static com.google.android.libraries.curvular.Layouts.linearLayoutBinder;
import static com.google.android.libraries.curvular.Layouts.orientation;

import android.view.Gravity;
import android.widget.LinearLayout;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.values.ComplexDimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A transparent, weighted spacer row.
 */
public class TransparentSpacerView extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The width and the end margin use the same ternary. isMathematicalInteger(0.0) is true, so
    // each ComplexDimension receives the constant 1 and the rounding expression is never
    // evaluated. The weight of 1.0 then decides how much width the spacer gets.
    return linearLayoutBinder(
      orientation(LinearLayout.HORIZONTAL),
      backgroundColor(android.R.color.transparent),
      gravity(Gravity.CENTER_VERTICAL),
      layoutWidth(
          (DimensionValue)
              new ComplexDimension(
                  !DoubleMath.isMathematicalInteger(0.0)
                      ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                      : 1)),
      layoutGravity(Gravity.CENTER_VERTICAL),
      layoutMarginEnd(
          new ComplexDimension(
              !DoubleMath.isMathematicalInteger(0.0)
                  ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                  : 1)),
      layoutWeight(1.0F));
  }
}
