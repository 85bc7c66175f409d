/*
 * Builds one shared text style for card labels, grouped into a single composite property: a fixed
 * text style, single-line ellipsized text, a 13.0 text size and all-caps letters.
 */
package com.google.android.apps.gmm.mapsactivity.views;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class CardLayouts {

  public static CompositeProperty createCardLayout() {
    // Because 13.0 is a whole number, isMathematicalInteger returns true and the constant 3330 is
    // always used; the shifted branch only serves fractional sizes.
    return new CompositeProperty(new Node[] {
        LayoutFactory.textStyle(3),
        Typography.singleLineEllipsisStyle(),
        // Text size of 13.0 packed into the dimension value encoding.
        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
            ? 18 | (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
            : 3330)),
        LayoutFactory.allCaps(true)});
  }
}
