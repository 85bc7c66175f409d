/*
 * Declares a plain divider for the overview list, bound to a bare ViewModel with no data of its
 * own. Its height comes from a packed 0.0 dimension, and its width is -1, Android's MATCH_PARENT,
 * so it spans the full parent.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.layout;

import com.google.android.libraries.curvular.ViewBindingBuilder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class OverviewLayoutSpec extends ViewModelBinder<ViewModel> {
   @Override
   protected final PropertyNode getLayout() {
      // Dimensions are packed: whole values use the integer form, others a fixed-point form.
      return ViewBindingBuilder.divider(ViewBindingBuilder.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            ViewBindingBuilder.width(Integer.valueOf(-1)));
   }
}
