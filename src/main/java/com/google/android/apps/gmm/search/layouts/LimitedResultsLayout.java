/*
 * Builds a view tree that binds no model values: a horizontal row that fills the parent's width
 * and wraps its height. The row holds an offline icon followed by one fixed text string. The
 * returned LinearLayout gets five nodes in order: width, height, orientation, then the icon view
 * and the text view, which are both centered vertically.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/**
 * Layout for the "showing limited results" toast.
 */
public class LimitedResultsLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[5];
    // A width of -1 fills the parent's width, -2 (wrapContent) wraps the content, and orientation
    // 0 places the icon and the text side by side.
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Integer wrapContent = -2;
    nodes[1] = LayoutFactory.layoutHeight(wrapContent);
    nodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
    Node[] iconNodes = new Node[4];
    iconNodes[0] = Typography.enabledStyle();
    iconNodes[1] = LayoutFactory.padding(Dimensions.defaultPaddings());
    // Gravity 16 centers each child vertically, so the icon and the text stay aligned however tall
    // the text view becomes.
    Integer centerVertical = 16;
    iconNodes[2] = LayoutFactory.layoutGravity(centerVertical);
    // The grey resource color is applied as a tint over the offline icon drawable before the
    // drawable is handed to the image view.
    ColorValue2 iconColor = AndroidResource.cachedColor(R.color.qu_grey_600);
    iconNodes[3] = LayoutFactory.imageDrawable(AndroidResource.tintedDrawableSrcIn(OfflineResources.OFFLINE_ICON,
        iconColor));
    nodes[3] = LayoutFactory.imageView(iconNodes);
    // After the tiny all-round padding, the top and bottom padding are set separately to the
    // medium size, and the end padding uses the default padding size.
    nodes[4] = LayoutFactory.textView(LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.padding(Dimensions.tinySize()),
        LayoutFactory.paddingTop(Dimensions.mediumSize()),
        LayoutFactory.paddingBottom(Dimensions.mediumSize()),
        LayoutFactory.layoutGravity(centerVertical),
        LayoutFactory.paddingEnd(Dimensions.defaultPaddings()),
        Typography.black54Color(),
        LayoutFactory.textResource(Integer.valueOf(R.string.SHOWING_LIMITED_RESULTS_TOAST)));
    return LayoutFactory.linearLayout(nodes);
  }
}
