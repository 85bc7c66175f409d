/*
 * Builds a loading indicator by taking a styled progress bar layout resource and applying size and
 * placement properties to it. It reads nothing from its view model, which lets the station picker
 * bind it to the default view model. The width is match parent with layout gravity 17 (center) and
 * a minimum height is set. Equal maximum width and height cap the bar at a square, and visibility
 * 0 is View.VISIBLE.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.math.RoundingMode;

/** Binds loading indicator. */
class ProgressBarBinder extends ViewModelBinder<ViewModel> {

  /**
   * Takes no input from the model, so every instance produces the same layout.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Packed dp dimensions: the value sits in the high bits, unit flags in the low byte.
    return LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal,
            new Node[]{LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutGravity(Integer.valueOf(17)),
            LayoutFactory.minHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(132.0)
            ? (com.google.common.o.a_2.a(16896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33793)),
            LayoutFactory.maxWidth(new DimensionValue(!com.google.common.o.a_2.a(50.0)
            ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)),
            LayoutFactory.maxHeight(new DimensionValue(!com.google.common.o.a_2.a(50.0)
            ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801)),
            LayoutFactory.visibility(Integer.valueOf(0))});
  }
}
