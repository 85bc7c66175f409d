/*
 * Builds a fixed full-size coloured panel with a tinted place icon above an "arrived" label. None
 * of its values come from the view model, which is why the resolver maps it to plain ViewModel.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class ArrivalPlaceLayout extends ViewModelBinder<ViewModel> {
  // Packed dimension of 18 units; non-integral sizes would use the fixed-point branch.
  private static final Dimension labelSize = new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
      ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);

  @Override
  protected final PropertyNode getLayout() {
    // 18.0 is a whole number, so isMathematicalInteger returns true and the ternary yields the
    // literal 4610 without any rounding.
    Dimension dimension = labelSize;
    // The array holds exactly eight nodes, six container attributes followed by two children, so
    // adding a node means growing the array.
    Node[] nodes = new Node[8];
    // A width and height of -1 equal Android's MATCH_PARENT, orientation 1 is
    // LinearLayout.VERTICAL and gravity 17 is Gravity.CENTER, so the children stack vertically in
    // the middle of the panel.
    nodes[0] = LayoutFactory.layoutWidth((Integer) Integer.valueOf(-1));
    nodes[1] = LayoutFactory.layoutHeight((Integer) Integer.valueOf(-1));
    nodes[2] = LayoutFactory.clipChildren((Boolean) Boolean.valueOf(false));
    nodes[3] = LayoutFactory.orientation((Integer) Integer.valueOf(1));
    nodes[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_google_green_500));
    nodes[5] = LayoutFactory.gravity((Integer) Integer.valueOf(17));
    nodes[6] = LayoutFactory.imageView(
        LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_qu_place, AndroidResource.cachedColor(R.color.qu_grey_50))));
    Class<SqueezedLabelView> cls = SqueezedLabelView.class;
    Node[] nodeArr = new Node[5];
    nodeArr[0] = Evaluators.bindProperty(ViewPropertyKey.DESIRED_TEXT_SIZE, dimension, NoOpBindingListener.DEFAULT);
    nodeArr[1] = LayoutFactory.fontFamily(Typography.EMPHASIS_TYPEFACE);
    // Text alignment 4 equals View.TEXT_ALIGNMENT_CENTER.
    nodeArr[2] = LayoutFactory.textAlignment(Integer.valueOf(4));
    nodeArr[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    nodeArr[4] = LayoutFactory.text(AndroidResource.cachedString(R.string.PICTURE_IN_PICTURE_ARRIVED));
    // The label is the last child, so in the vertical layout it sits below the icon.
    nodes[7] = new ViewTypeNode(cls, nodeArr);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
