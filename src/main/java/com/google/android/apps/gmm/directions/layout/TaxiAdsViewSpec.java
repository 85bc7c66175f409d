/*
 * Builds the style of the small ads text label: a wrap-content, centered text view with fixed
 * padding, text size, regular typeface, grey color and a drawable background. Callers append their
 * own nodes to it.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Shared style for the taxi ads label. */
public final class TaxiAdsViewSpec {

  public static final Placeholder sharedInstance = new Placeholder();

  static PropertyNode buildAdsStyle(Node... nodes) {
    Node[] nodeArray = new Node[10];
    Integer wrapContent = -2;
    nodeArray[0] = LayoutFactory.layoutWidth(wrapContent);
    nodeArray[1] = LayoutFactory.layoutHeight(wrapContent);
    // isMathematicalInteger(1.0) is true, so the packed constant 257 is used, which equals 1 << 8
    // | 1. A fractional value would take the other branch, scaled by 128.
    nodeArray[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    nodeArray[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    nodeArray[4] = LayoutFactory.text(R.string.ADS);
    nodeArray[5] = LayoutFactory.gravity(Integer.valueOf(17));
    // 10.0 is whole, giving 2562 = 10 << 8 | 2. The low byte here is 2, where the padding values
    // use 1.
    nodeArray[6] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2562));
    nodeArray[7] = LayoutFactory.fontFamily(Typography.regularTypeface);
    nodeArray[8] = Typography.grey1000Color();
    nodeArray[9] = LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.taxi_ads_background));
    // Caller nodes are added after the ten base nodes.
    return LayoutFactory.textViewBinder(nodeArray).addAll(nodes);
  }
}
