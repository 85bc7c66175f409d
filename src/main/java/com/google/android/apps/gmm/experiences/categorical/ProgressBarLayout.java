/*
 * Inflates the shared progress-bar layout resource as a full-width, always-visible row with equal
 * top and bottom padding. getLayout reads no view-model values, so the empty ProgressBarModel that
 * populateCards pairs with it is enough to bind it. The row is added at the end of the categorical
 * list while the model reports loading.
 */
package com.google.android.apps.gmm.experiences.categorical;

import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.paddingBottom;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.styledGroup;
import static com.google.android.libraries.curvular.LayoutFactory.visibility;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 *  Layout to show a ProgressBar.
 */
public class ProgressBarLayout extends ViewModelBinder<ViewModel> {

  /**
   * Both padding ternaries test 12.0, which is a mathematical integer, so the negated test is
   * false and the constant 3073 is always chosen; the rounded branch is never taken.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Paddings are 12dp, encoded as complex dimension values.
    return styledGroup(R.layout.viewbinder_gmmprogressbar_internal,
        layoutWidth(-1),
        paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073)),
        paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 3073)),
        visibility(View.VISIBLE));
  }

}
