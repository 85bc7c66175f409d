/*
 * Builds a tree of curvular layout nodes for one published edit item. A vertical root holds a
 * horizontal header row, a body text, an approval row and a grey divider. Text, visibility and
 * click attributes are bound through a lazily created proxy of the view model, so calls on it
 * describe bindings to the real item rather than reading values while the layout is built. The
 * same proxy field is reused across calls, while the nodes are made fresh each time.
 */
package com.google.android.apps.gmm.reportaproblem.common.notification;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutDsl;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.nodes.ComponentNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.values.ComplexDimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a single edit item: a header row, the body text, an approval row and a divider.
 */
public class EditStatusLayout extends ViewModelBinder<PublishedEditItem> {

  @Override
  protected final ComponentNode getLayout() {
    // The root holds exactly 11 attribute and child nodes at indexes 0 to 10. Adding a node means
    // growing this array, or the extra store throws ArrayIndexOutOfBoundsException; the other node
    // arrays below are sized the same tight way.
    Node[] rootNodes = new Node[11];
    Integer matchParent = -1;
    rootNodes[0] = LayoutDsl.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootNodes[1] = LayoutDsl.layoutHeight(wrapContent);
    Integer zero = 0;
    rootNodes[2] = LayoutDsl.padding(zero);
    Integer centerVertical = 16;
    rootNodes[3] = LayoutDsl.gravity(centerVertical);
    // Orientation 1 stacks the root's children vertically. The header row below uses 0 to place
    // its title, removed label and trailing text side by side.
    rootNodes[4] = LayoutDsl.orientation(Integer.valueOf(1));
    rootNodes[5] = LayoutDsl.background(Typography.primaryTextProperty());
    // The view model proxy records which properties are bound; it is created on first use.
    if (viewModelProxy == null) {
      // The view model type may be a parameterized type; its raw class is taken because the proxy
      // factory is given a Class.
      Type type = getViewModelType();
      viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click binding sits on the root, so the whole item, not one row, reacts to a tap.
    rootNodes[6] = LayoutDsl.onClick(viewModelProxy.onItemClick());
    // The first eight slots hold the header's own attributes; slots 8 to 10 hold its three text
    // views in order.
    Node[] headerNodes = new Node[11];
    headerNodes[0] = LayoutDsl.layoutWidth(matchParent);
    headerNodes[1] = LayoutDsl.layoutHeight(wrapContent);
    headerNodes[2] = LayoutDsl.padding(zero);
    headerNodes[3] = LayoutDsl.gravity(centerVertical);
    headerNodes[4] = LayoutDsl.orientation(zero);
    headerNodes[5] = LayoutDsl.layoutMarginTop(Dimensions.tinySize());
    headerNodes[6] = LayoutDsl.layoutMarginStart(Dimensions.mediumSize());
    headerNodes[7] = LayoutDsl.layoutMarginEnd(Dimensions.mediumSize());
    Node[] titleNodes = new Node[6];
    titleNodes[0] = LayoutDsl.layoutWidth(wrapContent);
    titleNodes[1] = LayoutDsl.layoutHeight(matchParent);
    titleNodes[2] = Typography.singleLineEllipsisStyle();
    // Once the proxy exists this check does nothing. It stays before each proxy use so that moving
    // a block cannot reach a null proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[3] = LayoutDsl.text(viewModelProxy.getTitle());
    titleNodes[4] = Typography.titleMediumStyle();
    titleNodes[5] = LayoutDsl.gravity(centerVertical);
    headerNodes[8] = LayoutDsl.textView(titleNodes);
    Node[] removedLabelNodes = new Node[10];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The removed-place label's visibility follows isPlaceRemoved; its text is a fixed string
    // resource in red, not a bound value.
    removedLabelNodes[0] = LayoutDsl.visibility(viewModelProxy.isPlaceRemoved());
    removedLabelNodes[1] = LayoutDsl.layoutWidth(wrapContent);
    removedLabelNodes[2] = LayoutDsl.layoutHeight(matchParent);
    removedLabelNodes[3] = LayoutDsl.paddingStart(Dimensions.tinySize());
    removedLabelNodes[4] = LayoutDsl.paddingEnd(Dimensions.tinySize());
    removedLabelNodes[5] = LayoutDsl.textAppearance(AndroidResource.style(R.style.QuTitle));
    removedLabelNodes[6] = Typography.singleLineEllipsisStyle();
    removedLabelNodes[7] = LayoutDsl.textResource(R.string.EDIT_PUBLISHED_PLACE_REMOVED_SUBHEAD);
    removedLabelNodes[8] = LayoutDsl.textColor(AndroidResource.color(R.color.qu_google_red_500));
    removedLabelNodes[9] = LayoutDsl.gravity(centerVertical);
    headerNodes[9] = LayoutDsl.textView(removedLabelNodes);
    Node[] trailingTextNodes = new Node[8];
    // Dimensions are packed like TypedValue complex data in dp: whole numbers as integers,
    // other values in fixed point.
    trailingTextNodes[0] = LayoutDsl.layoutWidthDimension((Sizeable) new ComplexDimension(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    trailingTextNodes[1] = LayoutDsl.layoutHeight(matchParent);
    trailingTextNodes[2] = LayoutDsl.layoutWeight(Float.valueOf(1.0F));
    trailingTextNodes[3] = Typography.singleLineEllipsisStyle();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    trailingTextNodes[4] = LayoutDsl.text(viewModelProxy.getTrailingText());
    trailingTextNodes[5] = Typography.body1Style();
    trailingTextNodes[6] = LayoutDsl.gravity(Integer.valueOf(8388629));
    trailingTextNodes[7] = Typography.black54Color();
    headerNodes[10] = LayoutDsl.textView(trailingTextNodes);
    rootNodes[7] = LayoutDsl.linearLayout(headerNodes);
    // The body text sits under the header with the same side margins, so the two rows line up.
    Node[] bodyNodes = new Node[8];
    bodyNodes[0] = LayoutDsl.layoutWidth(matchParent);
    bodyNodes[1] = LayoutDsl.layoutHeight(wrapContent);
    bodyNodes[2] = LayoutDsl.layoutMarginTop(Dimensions.tinySize());
    bodyNodes[3] = LayoutDsl.layoutMarginStart(Dimensions.mediumSize());
    bodyNodes[4] = LayoutDsl.layoutMarginEnd(Dimensions.mediumSize());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    bodyNodes[5] = LayoutDsl.text(viewModelProxy.getBody());
    bodyNodes[6] = Typography.subheadStyle();
    bodyNodes[7] = Typography.black87Color();
    rootNodes[8] = LayoutDsl.textView(bodyNodes);
    Node[] approvedRowNodes = new Node[8];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole approval row, the fixed green approved label and the bound details, is shown or
    // hidden by isApproved.
    approvedRowNodes[0] = LayoutDsl.visibility(viewModelProxy.isApproved());
    approvedRowNodes[1] = LayoutDsl.layoutWidth(matchParent);
    approvedRowNodes[2] = LayoutDsl.layoutHeight(wrapContent);
    approvedRowNodes[3] = LayoutDsl.layoutMarginTop(Dimensions.tinySize());
    approvedRowNodes[4] = LayoutDsl.layoutMarginStart(Dimensions.mediumSize());
    approvedRowNodes[5] = LayoutDsl.layoutMarginEnd(Dimensions.mediumSize());
    approvedRowNodes[6] = LayoutDsl.textView(LayoutDsl.layoutWidth(wrapContent),
        LayoutDsl.layoutHeight(wrapContent), Typography.singleLineEllipsisStyle(),
        LayoutDsl.textResource(Integer.valueOf(R.string.EDIT_APPROVED)),
        LayoutDsl.allCaps(Boolean.valueOf(true)),
        LayoutDsl.textColor(AndroidResource.color(R.color.qu_google_green_500)),
        LayoutDsl.typeface(Typography.MEDIUM_TYPEFACE));
    Node[] approvalDetailsNodes = new Node[8];
    approvalDetailsNodes[0] = LayoutDsl.layoutWidth(wrapContent);
    approvalDetailsNodes[1] = LayoutDsl.layoutHeight(wrapContent);
    approvalDetailsNodes[2] = LayoutDsl.layoutMarginStart(Dimensions.mediumSize());
    approvalDetailsNodes[3] = Typography.singleLineEllipsisStyle();
    approvalDetailsNodes[4] = Typography.body1Style();
    approvalDetailsNodes[5] = Typography.black54Color();
    approvalDetailsNodes[6] = LayoutDsl.gravity(centerVertical);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (PublishedEditItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The details text is the only bound value in the approval row; it follows the label because
    // it fills slot 7.
    approvalDetailsNodes[7] = LayoutDsl.text(viewModelProxy.getApprovalDetails());
    approvedRowNodes[7] = LayoutDsl.textView(approvalDetailsNodes);
    rootNodes[9] = LayoutDsl.linearLayout(approvedRowNodes);
    // Divider: 1.0 and 8.0 are whole numbers, so 257 (1 << 8 | 1) and 2049 (8 << 8 | 1) are used
    // as its height and top margin. The fixed-point branches never run for these constants.
    rootNodes[10] = LayoutDsl.view(LayoutDsl.layoutWidth(matchParent),
        LayoutDsl.layoutHeightDimension((Sizeable) new ComplexDimension(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
        LayoutDsl.layoutMarginTop(new ComplexDimension(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutDsl.background((DrawableValue) AndroidResource.color(R.color.qu_grey_300)));
    return LayoutDsl.linearLayout(rootNodes);
  }
}
