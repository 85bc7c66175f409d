/*
 * Builds a full-width vertical block on a light grey background with two centered lines of text: a
 * title in grey and a description in blue. Both lines come from fixed string resources, and equal
 * padding sits above and below them. No view model value is read.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.search.model.ContentModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

class AddAPlaceTextLayout extends ViewModelBinder<ContentModel> {

  @Override
  protected final ViewNode getLayout() {
    // Each of the eight slots is filled once below. The text views in slots 5 and 6 give the
    // title-then-description order.
    Node[] properties = new Node[8];
    properties[0] = LayoutFactory.background((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_100));
    Integer one = 1;
    // one serves both as the vertical orientation (LinearLayout.VERTICAL) and as
    // Gravity.CENTER_HORIZONTAL for the two text views.
    properties[1] = LayoutFactory.orientation(one);
    properties[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    properties[3] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    // Packed dimensions: whole values use the short form, others the fixed-point form.
    properties[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    properties[5] = LayoutFactory.textViewBinder(LayoutFactory.gravity(one),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_500)),
        LayoutFactory.textResource(Integer.valueOf(R.string.SEARCH_LIST_AAP_TITLE)));
    properties[6] = LayoutFactory.textViewBinder(LayoutFactory.gravity(one),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
        LayoutFactory.textResource(Integer.valueOf(R.string.SEARCH_LIST_AAP_DESCRIPTION)));
    // This is the same whole value as the top padding, so 24.0 yields the short form 6145, which
    // is 24 shifted left by 8, plus 1.
    properties[7] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    return LayoutFactory.linearLayoutBinder(properties);
  }
}
