/*
 * Describes a full-width progress bar, vertically centred (gravity 16 is center-vertical), with
 * equal top and bottom padding; ConstellationDetailsLayout2 adds it as the last row.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class SpacerLayout extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // 12dp in the packed dimension encoding.
    return LayoutFactory.progressBarBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutGravity(16), LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)), LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0) ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
  }
}
