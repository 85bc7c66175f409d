/*
 * Builds the Curvular layout for the SD card warning banner, bound to an ExtendedItem. A
 * full-width relative layout of fixed height holds two children: a circular-masked container
 * wrapping a map-error icon tinted with the red colour resource, and a body1 text view in black54
 * showing the OFFLINE_MAPS_SDCARD_NOT_AVAILABLE string.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.Sizes;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * A Curvular template for a banner which displays a warning that the SD card is not available.
 */
public class SdCardErrorTemplate extends ViewModelBinder<ExtendedItem> {

  /**
   * Final, so subclasses cannot alter the banner; a new node tree is built on each call.
   */
  @Override
  protected final PropertyNode getLayout() {
    // For the height, DoubleMath.isMathematicalInteger(56.0d) is true, so the negated test fails
    // and the constant 14337 becomes the DimensionValue rather than the rounded and shifted
    // expression. The icon container and the text view pass the same two Rule sizes in swapped
    // order, 20 then 15 against 15 then 20. The icon's tint comes from a cached colour, and the
    // text comes from a string resource id rather than from the bound ExtendedItem.
    return LayoutFactory.relativeLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        // 56 packed into a dimension value
        LayoutFactory.fixedHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0d)
            ? (DoubleMath.roundToInt(7168.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 14337)),
        CircularMaskedLinearLayout.newFactory(
            LayoutFactory.layoutWidth(-2),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutMarginStart(Dimensions.mediumSize()),
            LayoutFactory.buttonBinder(new Rule(Sizes.of(20), null),
                new Rule(Sizes.of(15), null)),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_map_error,
                    AndroidResource.cachedColor(R.color.qu_google_red_500))))),
        LayoutFactory.textViewBinder(
            LayoutFactory.layoutMarginStart(
                Dimensions.largeSquarePaddings()),
            LayoutFactory.buttonBinder(new Rule(Sizes.of(15), null),
                new Rule(Sizes.of(20), null)),
            Typography.body1Style(),
            Typography.black54Color(),
            LayoutFactory.text(Integer.valueOf(R.string.OFFLINE_MAPS_SDCARD_NOT_AVAILABLE))));
  }
}
