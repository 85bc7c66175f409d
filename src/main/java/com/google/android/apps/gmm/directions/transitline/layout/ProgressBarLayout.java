/*
 * Builds a full-width progress bar, centered by gravity, with a fixed height and equal top and
 * bottom padding; TransitLinePageLayout puts it in its content area when the line view model has
 * no error details and reports collapsible.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/** A centered progress bar. */
class ProgressBarLayout extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Width -1 is MATCH_PARENT, gravity 17 is Gravity.CENTER and visibility 0 is View.VISIBLE, so
    // the bar shows as soon as it is bound; top and bottom padding are built by the same
    // expression and so always match.
    return LayoutFactory.styledGroup(
        R.layout.viewbinder_gmmprogressbar_internal,
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutGravity(Integer.valueOf(17)),
        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(132.0)
            ? (a_2.a(16896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33793)),
        LayoutFactory.paddingTop(new DimensionValue(!a_2.a(50.0)
            ? (a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)),
        LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(50.0)
            ? (a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)),
        LayoutFactory.visibility(Integer.valueOf(0)));
  }
}
