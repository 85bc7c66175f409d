/*
 * Builds a full-screen frame with a solid grey-white background and a centered progress spinner.
 * The inner styled group uses the progress bar layout at a fixed size and is set visible.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import static com.google.android.libraries.curvular.Layouts.background;
import static com.google.android.libraries.curvular.Layouts.frameLayoutBinder;
import static com.google.android.libraries.curvular.Layouts.layoutGravity;
import static com.google.android.libraries.curvular.Layouts.layoutHeight;
import static com.google.android.libraries.curvular.Layouts.layoutHeightDimension;
import static com.google.android.libraries.curvular.Layouts.layoutWidth;
import static com.google.android.libraries.curvular.Layouts.layoutWidthDimension;
import static com.google.android.libraries.curvular.Layouts.styledGroup;
import static com.google.android.libraries.curvular.Layouts.visibility;

import android.view.Gravity;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.tree.Attribute;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.values.Colors;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.math.RoundingMode;

/** Layout showing a centered progress bar. */
class CommuteSetupLayoutBuilder extends ViewModelBinder<ViewModel> {

  /**
   * Width and height of the spinner are computed by the same expression, so the spinner is always
   * square.
   */
  @Override
  protected PropertyNode getLayout() {
    // -1 for both layout sizes is MATCH_PARENT, so the frame covers its whole container, and
    // visibility 0 is View.VISIBLE.
    return frameLayoutBinder(new Attribute[] {
        layoutWidth(Integer.valueOf(-1)),
        layoutHeight(Integer.valueOf(-1)),
        layoutGravity(Integer.valueOf(Gravity.CENTER)),
        background(Colors.fromResource(R.color.qu_grey_white_1000)),
        styledGroup(
            R.layout.viewbinder_gmmprogressbar_internal,
            new Attribute[] {
                // 48dp, packed as a complex dimension value.
                layoutWidthDimension((Dimension) new DimensionValue(
                    !com.google.common.o.a_2.a(48.0)
                        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff)
                            << 8 | 0x11
                        : 12289)),
                layoutHeightDimension((Dimension) new DimensionValue(
                    !com.google.common.o.a_2.a(48.0)
                        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff)
                            << 8 | 0x11
                        : 12289)),
                visibility(Integer.valueOf(0))})});
  }
}
