/*
 * Shows a full-width, centered progress indicator by inflating the shared progress-bar layout
 * resource; it reads nothing from its view model.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A layout for showing progress in bottomsheet
 */
public class ProgressLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Both paddings evaluate to 12801. Because 50.0 is whole, the ternary yields (50 << 8) | 0x1,
    // which is 50 dp above and below. Visibility 0 keeps the bar shown whenever this row is in the
    // list.
    return LayoutFactory.styledGroup(
        R.layout.viewbinder_gmmprogressbar_internal,
        new Node[] {
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutGravity(17),
            LayoutFactory.visibility(0),
            LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0)
                ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)),
            LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0)
                ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801))});
  }
}
