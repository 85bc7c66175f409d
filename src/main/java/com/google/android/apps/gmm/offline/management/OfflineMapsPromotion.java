/*
 * Builds a fixed horizontal row for the top of the offline maps card: an info outline icon
 * followed by the promotion header text, both taken from app resources. Nothing in it reads the
 * ExtendedItem view model, so the row's content stays the same whatever model is bound.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Widget to show at the top of the Offline maps card. */
public class OfflineMapsPromotion extends ViewModelBinder<ExtendedItem> {

  public OfflineMapsPromotion() {
  }

  @Override
  protected final PropertyNode getLayout() {
    // The icon and the text each take a start margin of Dimensions.mediumSize(), and the text
    // takes the same margin at its end. Top and bottom padding both resolve to the literal 3073,
    // since 12.0 is a whole number. The container itself is set not clickable.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(0)),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.paddingTop(
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073)),
        LayoutFactory.paddingBottom(
            new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073)),
        LayoutFactory.clickable(false),
        LayoutFactory.imageViewBinder(
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.src(Integer.valueOf(R.drawable.quantum_ic_info_outline_black_24))),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
            LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
            Typography.body1Style(),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
            LayoutFactory.text(Integer.valueOf(R.string.OFFLINE_MAPS_PROMOTION_HEADER))));
  }
}
