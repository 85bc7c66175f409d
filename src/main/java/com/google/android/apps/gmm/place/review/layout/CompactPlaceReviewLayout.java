/*
 * Makes a compact variant of the review header layout that keeps the Body2 text appearance for the
 * review text and adds fixed padding around the header. The base getLayout calls both overrides
 * while building its tree: the text style goes into the review text view and the extra nodes are
 * appended to the root.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.maps.R;

import java.math.RoundingMode;

public class CompactPlaceReviewLayout
  extends PlaceReviewLayout
{
  /**
   * Declared final, so further subclasses cannot change the review text style again.
   */
  @Override
  protected final com.google.android.libraries.curvular.node.Node getTextStyle()
  {
    return com.google.android.libraries.curvular.Layouts.textAppearance(com.google.android.libraries.curvular.drawable.ResourceValues.style(R.style.TextAppearance_GoogleMaterial_Body2));
  }

  /**
   * Whole values pick the plain constants: 20.0 gives 5121 (20 × 256 + 1) for start and end
   * padding, and 6.0 gives 1537 (6 × 256 + 1) for top and bottom.
   */
  @Override
  protected final com.google.android.libraries.curvular.node.Node[] getExtraStyles()
  {
    return new com.google.android.libraries.curvular.node.Node[] { com.google.android.libraries.curvular.Layouts.paddingStart(new com.google.android.libraries.curvular.drawable.Dimension(!com.google.common.math.DoubleMath.isMathematicalInteger(20.0)
        ? (com.google.common.math.DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        com.google.android.libraries.curvular.Layouts.paddingEnd(new com.google.android.libraries.curvular.drawable.Dimension(!com.google.common.math.DoubleMath.isMathematicalInteger(20.0)
        ? (com.google.common.math.DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        com.google.android.libraries.curvular.Layouts.paddingTop(new com.google.android.libraries.curvular.drawable.Dimension(!com.google.common.math.DoubleMath.isMathematicalInteger(6.0)
        ? (com.google.common.math.DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        com.google.android.libraries.curvular.Layouts.paddingBottom(new com.google.android.libraries.curvular.drawable.Dimension(!com.google.common.math.DoubleMath.isMathematicalInteger(6.0)
        ? (com.google.common.math.DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)) };
  }
}
