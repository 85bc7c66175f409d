/*
 * Builds a fixed row that binds no model values and pairs a parking icon with one text string. It
 * is a horizontal LinearLayout that fills the parent's width and wraps its height, holding a
 * padded image view and a text view, both centered vertically. The icon is tinted blue, the text
 * is dark with a light typeface, and the default padding size sets the gap after the text as an
 * end margin, outside the view.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;

public class ParkingDifficultyLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[5];
    // A width of -1 fills the parent's width, the height wraps the content (-2), and orientation 0
    // places the icon and the text side by side.
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Integer wrapContent = -2;
    nodes[1] = LayoutFactory.layoutHeight(wrapContent);
    nodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
    Node[] iconNodes = new Node[4];
    iconNodes[0] = Typography.enabledStyle();
    iconNodes[1] = LayoutFactory.padding(Dimensions.defaultPaddings());
    Integer centerVertical = 16;
    iconNodes[2] = LayoutFactory.layoutGravity(centerVertical);
    // The parking icon is tinted with the blue resource color before it is set on the image view.
    iconNodes[3] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(TravelModeIcons.PARKING_ICON,
        AndroidResource.cachedColor(R.color.qu_google_blue_500)));
    nodes[3] = LayoutFactory.imageView(iconNodes);
    // After the tiny all-round padding, the top and bottom padding use the medium size. The end
    // margin sits outside the text view, so it adds space without widening the text's own bounds.
    nodes[4] = LayoutFactory.textView(LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.padding(Dimensions.tinySize()),
        LayoutFactory.paddingTop(Dimensions.mediumSize()),
        LayoutFactory.paddingBottom(Dimensions.mediumSize()),
        LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings()),
        LayoutFactory.layoutGravity(centerVertical), Typography.black87Color(),
        LayoutFactory.typeface(Typography.lightTypeface),
        LayoutFactory.textResource(Integer.valueOf(R.string.PARKING_DIFFICULTY_ONSITE_FULL_TEXT)));
    return LayoutFactory.linearLayout(nodes);
  }
}
