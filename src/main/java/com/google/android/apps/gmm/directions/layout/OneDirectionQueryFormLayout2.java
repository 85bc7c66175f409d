/*
 * Assembles the full one-direction query form as a vertical linear layout whose children are, in
 * order, a styled card, the input frame from buildInputLayout and the mode selector layout from
 * buildModeSelectorLayout. The card holds one horizontal row: a navigation bar bound to the card
 * model, a weighted table area that takes the remaining width, and an overflow button shown while
 * the model is enabled. Each model read goes through the inherited cachedViewModel, which is
 * created from getViewModelType() only while it is still null.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * OneDirectionQueryFormLayout.
 */
class OneDirectionQueryFormLayout2 extends BaseOneDirectionQueryFormLayout {

  @Override
  protected final PropertyNode getLayout() {
    // nodes[0] to nodes[2] are properties of the outer layout, and its three children fill
    // nodes[3] to nodes[5] at the end of the method.
    Node[] nodes = new Node[6];
    // wrapContent (-2), matchParent (-1) and vertical (1) are reused below for the card, the row
    // and the overflow frame.
    Integer wrapContent = -2;
    nodes[0] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    nodes[1] = LayoutFactory.layoutWidth(matchParent);
    Integer vertical = 1;
    nodes[2] = LayoutFactory.orientation(vertical);
    Node[] cardNodes = new Node[6];
    // The card takes the same style and start padding as buildInputLayout, through the same
    // FullBleedCardStyle statics created on first use.
    if (FullBleedCardStyle.defaultStyle == null) {
      FullBleedCardStyle.defaultStyle = new FullBleedCardStyle(false);
    }
    cardNodes[0] = LayoutFactory.textAndVisibility(FullBleedCardStyle.defaultStyle);
    if (FullBleedCardStyle.fullBleedStyle == null) {
      FullBleedCardStyle.fullBleedStyle = new FullBleedCardStyle(true);
    }
    cardNodes[1] = LayoutFactory.paddingStart(FullBleedCardStyle.fullBleedStyle);
    cardNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    cardNodes[3] = LayoutFactory.layoutWidth(matchParent);
    cardNodes[4] = LayoutFactory.gravity(Integer.valueOf(48));
    Node[] rowNodes = new Node[7];
    // Orientation 0 lays the row's children side by side, unlike the vertical outer layout.
    rowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    rowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    rowNodes[2] = LayoutFactory.layoutWidth(matchParent);
    rowNodes[3] = LayoutFactory.paddingLeft(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    NavigationBarLayout navigationBarLayout = new NavigationBarLayout();
    // The check is repeated before each model read, so the model exists even when this is the
    // first access.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The navigation bar takes the whole card model as its source.
    rowNodes[4] = LayoutFactory.bindingWithSource(navigationBarLayout,
        (DirectionsCardModel2) cachedViewModel, new Node[0]);
    // Weight 1 lets the table area take the width left over after the overflow frame, which has
    // weight 0 and wraps its content. Its number picker binding passes this binder and the value
    // 3, which is also one of the list types populateLayoutListAdapter handles.
    rowNodes[5] = LayoutFactory.tableLayoutBinder(
        LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
        LayoutFactory.orientation(vertical),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 3)));
    // The overflow frame reuses most of OverflowMenuLayout's properties (tag, displayed values,
    // logging params, divider background, description and icon), but wraps an image view that has
    // padding, a minimum width and computed margins.
    Node[] overflowNodes = new Node[6];
    overflowNodes[0] = LayoutFactory.indexedSpacerTwo(DirectionsViewTags.listViewTag);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    overflowNodes[1] = LayoutFactory.displayedValues(((DirectionsCardModel2) cachedViewModel).getItems());
    aq veType = aq.lU;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    // The params carry aq.lU as the client leaf VE. The warning is logged only when serverEi and
    // serverVed are both empty and clientLeafVe is null, and the params are bound either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    overflowNodes[2] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params,
        NoOpBindingListener.INSTANCE);
    overflowNodes[3] = LayoutFactory.backgroundDrawable(Typography.dividerProperty());
    overflowNodes[4] = LayoutFactory.contentDescription(
        AndroidResource.cachedString(R.string.ACCESSIBILITY_OVERFLOW_MENU));
    Node[] imageNodes = new Node[8];
    imageNodes[0] = LayoutFactory.padding((Object) SwapDestinationButtonLayout.touchPadding);
    // The minimum width combines smallSpacing with touchPadding twice, matching the touchPadding
    // applied as padding just above.
    Sizeable[] widthParts = {Dimensions.smallSpacing(), SwapDestinationButtonLayout.touchPadding,
        SwapDestinationButtonLayout.touchPadding};
    imageNodes[1] = LayoutFactory.minWidth(new SumFloatSpec(widthParts, widthParts));
    imageNodes[2] = LayoutFactory.layoutHeightDimension((Dimension) DirectionsEditTextLayout.rowHeight);
    Sizeable startPadding = Dimensions.mediumSize();
    Sizeable startMargin = DirectionsEditTextLayout.horizontalMargin;
    // Both the start and end margins are built from mediumSize and
    // DirectionsEditTextLayout.horizontalMargin through DifferenceFloatSpec, so changing either
    // dimension moves the button on both sides.
    imageNodes[3] = LayoutFactory.layoutMarginStart(new DifferenceFloatSpec(new Object[]{startPadding,
        startMargin}, startPadding, startMargin));
    Sizeable endPadding = Dimensions.mediumSize();
    Sizeable endMargin = DirectionsEditTextLayout.horizontalMargin;
    imageNodes[4] = LayoutFactory.layoutMarginEnd(new DifferenceFloatSpec(new Object[]{endPadding,
        endMargin}, endPadding, endMargin));
    imageNodes[5] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    imageNodes[6] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    imageNodes[7] = LayoutFactory.src(AndroidResource.cachedDrawable(
        R.drawable.ic_qu_appbar_overflow,
        AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    overflowNodes[5] = LayoutFactory.imageViewBinder(imageNodes);
    LayoutNode overflowFrame = LayoutFactory.frameLayoutBinder(overflowNodes);
    Node[] overflowFrameNodes = new Node[3];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility tied to isEnabled(), weight 0 and wrapped width are appended to the finished
    // frame node, so they place the frame within the row.
    overflowFrameNodes[0] = LayoutFactory.visibilityToggleVisible(
        ((DirectionsCardModel2) cachedViewModel).isEnabled());
    overflowFrameNodes[1] = LayoutFactory.layoutWeight(Float.valueOf(0.0f));
    overflowFrameNodes[2] = LayoutFactory.layoutWidth(wrapContent);
    rowNodes[6] = overflowFrame.addAll(overflowFrameNodes);
    cardNodes[5] = LayoutFactory.linearLayoutBinder(rowNodes);
    LayoutNode cardFrame = LayoutFactory.frameLayoutBinder(cardNodes);
    Node[] cardFrameNodes = new Node[1];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card's bottom margin is chosen between two DimensionValues according to the model's
    // isVisible().
    cardFrameNodes[0] = Evaluators.selectNode(((DirectionsCardModel2) cachedViewModel).isVisible(),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    nodes[3] = cardFrame.addAll(cardFrameNodes);
    // buildInputLayout returns a frame with no size properties, so wrapped height and full width
    // are added here.
    nodes[4] = buildInputLayout()
        .addAll(LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.layoutWidth(matchParent));
    nodes[5] = buildModeSelectorLayout();
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
