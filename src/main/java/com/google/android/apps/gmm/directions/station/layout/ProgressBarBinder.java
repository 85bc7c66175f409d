/*
 * Describes a full-width progress bar row for a curvular view-model binder. getLayout gathers
 * width, gravity, a fixed height, equal top and bottom padding and a visibility value, then
 * applies them to a styled group inflated from the internal progress bar layout resource. The
 * binder is bound to the generic ViewModel type and reads nothing from a model.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class ProgressBarBinder extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Each dimension uses the same ternary. isMathematicalInteger is true for 132.0 and 50.0, so
    // the packed constant after the colon is used and roundToInt is never called. Only the first
    // literal decides the branch, while the value actually used is the constant, so a size change
    // has to update that constant.
    Node[] attrs = {
        LayoutFactory.layoutWidth(Integer.valueOf(android.view.ViewGroup.LayoutParams.MATCH_PARENT)),
        LayoutFactory.layoutGravity(Integer.valueOf(17)),
        LayoutFactory.height((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(132.0)
                ? (DoubleMath.roundToInt(16896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 33793)),
        LayoutFactory.paddingTop(new DimensionValue(
            !DoubleMath.isMathematicalInteger(50.0)
                ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 12801)),
        LayoutFactory.paddingBottom(new DimensionValue(
            !DoubleMath.isMathematicalInteger(50.0)
                ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 12801)),
        LayoutFactory.visibility(Integer.valueOf(0))
    };
    // The resource supplies the progress bar itself; this binder contributes only the surrounding
    // size, padding and visibility attributes listed above.
    return LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal, attrs);
  }
}
