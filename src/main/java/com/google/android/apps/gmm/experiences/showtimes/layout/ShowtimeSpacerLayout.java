/*
 * Draws a horizontal divider as wide as its parent, with equal start and end margins. It binds to
 * the plain ViewModel type and needs no data; ShowtimesListLayout pairs it with ViewModel.EMPTY.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import android.view.ViewGroup;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

class ShowtimeSpacerLayout extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Both margins use 16, which takes the integer branch and resolves to the constant 4097.
    return DividerViews.horizontalDivider(Layouts.layoutWidth(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
        Layouts.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger((double) 16) ?
            (DoubleMath.roundToInt((double) 2048, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
            4097)),
        Layouts.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger((double) 16) ?
            (DoubleMath.roundToInt((double) 2048, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
            4097)));
  }
}
