/*
 * Builds a card row for a HereCardModel as a frame layout that overlaps three children: an
 * optional leading icon at the start, a vertical text column with a title and a hint, and a remove
 * button at the end. The frame's click, gravity and UE3 logging come from the model, and the
 * remove button has its own click and logging parameters. getLayout fixes the flags at showIcon
 * false and editable true, while buildLayout takes them as arguments, so other callers can choose
 * the icon, the margin and the remove button's visibility flag. The model is a proxy held in the
 * inherited cachedViewModel field and created on first use.
 */
package com.google.android.apps.gmm.iamhere.views;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.iamhere.api.HereCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AbstractFloatSpec;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SearchBoxViewBuilder extends ViewModelBinder<HereCardModel> {

  @Override
  protected PropertyNode getLayout() {
    return buildLayout(false, true);
  }

  protected final PropertyNode buildLayout(boolean showIcon, boolean editable) {
    // Ten slots: nodes 0 to 6 configure the frame itself, and nodes 7 to 9 are the icon, the text
    // column and the remove button.
    Node[] nodes = new Node[10];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes.
    Integer matchParent = -1;
    nodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    nodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // Packed dimension: whole values are stored directly, others as a rounded fixed-point value.
    nodes[2] = LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(50.0)
        ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
    nodes[3] = Typography.iconColorAttribute();
    // Lazily create the proxy view model that records the bound properties.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (HereCardModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = LayoutFactory.onClick(cachedViewModel.getBackground());
    // Each getter call repeats the lazy check; once the first block has set the field, these
    // blocks are skipped.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (HereCardModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[5] = LayoutFactory.gravity(cachedViewModel.getIconSize());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (HereCardModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Card-level logging parameters go on the frame; the remove button below binds separate ones
    // from getLoggingParams.
    Ue3LoggingParams cardParams = cachedViewModel.getCardLoggingParams();
    nodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardParams,
        NoOpBindingListener.noOpListener);

    Node[] iconNodes = new Node[6];
    iconNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    iconNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // 8388627 is Android's Gravity.START (8388611) plus CENTER_VERTICAL (16), which keeps the icon
    // and the text column vertically centered at the start edge.
    Integer startCenterVertical = 8388627;
    iconNodes[2] = LayoutFactory.layoutGravity(startCenterVertical);
    iconNodes[3] = LayoutFactory.imageDrawable(Dimensions.fabSize());
    iconNodes[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    Boolean showIconValue = showIcon;
    // The blue-dot drawable is used only when showIcon is true; otherwise an empty drawable fills
    // the source, so getLayout's default shows no icon.
    iconNodes[5] = Evaluators.selectNode(showIconValue,
        LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.ic_bluedot_disambig)),
        LayoutFactory.src(new EmptyDrawableValue(new Object[0])));
    nodes[7] = LayoutFactory.imageViewBinder(iconNodes);

    Node[] textNodes = new Node[9];
    textNodes[0] = LayoutFactory.layoutHeight(wrapContent);
    textNodes[1] = LayoutFactory.layoutWidth(matchParent);
    textNodes[2] = LayoutFactory.layoutGravity(startCenterVertical);
    textNodes[3] = LayoutFactory.imageDrawable(Dimensions.largeSize());
    AbstractFloatSpec[] margins = {Dimensions.fabSize(), Dimensions.smallSpacing()};
    // Only the start margin depends on showIcon: true builds it from fabSize and smallSpacing
    // through SumFloatSpec, and false uses fabSize alone.
    textNodes[4] = Evaluators.selectNode(showIconValue,
        LayoutFactory.layoutMarginStart(new SumFloatSpec(margins, margins)),
        LayoutFactory.layoutMarginStart(Dimensions.fabSize()));
    textNodes[5] = LayoutFactory.orientation(Integer.valueOf(1));
    // 16 is Android's Gravity.CENTER_VERTICAL, and orientation 1 stacks the title above the hint.
    textNodes[6] = LayoutFactory.gravity(Integer.valueOf(16));

    Node[] titleNodes = new Node[3];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (HereCardModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[0] = LayoutFactory.textSequence(cachedViewModel.getText());
    titleNodes[1] = Typography.bodyTwoStyle();
    titleNodes[2] = Typography.grey1000Color();
    // The title and hint share the same single-line text view layout and differ only in bound
    // text, style, color and the hint's top padding.
    textNodes[7] = LayoutFactory.layoutBinding(R.layout.viewbinder_singlelinetextboxtextview_internal, titleNodes);

    Node[] hintNodes = new Node[4];
    hintNodes[0] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (HereCardModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    hintNodes[1] = LayoutFactory.textSequence(cachedViewModel.getHint());
    hintNodes[2] = Typography.bodyOneStyle();
    hintNodes[3] = Typography.white54Color();
    textNodes[8] = LayoutFactory.layoutBinding(R.layout.viewbinder_singlelinetextboxtextview_internal, hintNodes);
    nodes[8] = LayoutFactory.linearLayoutBinder(textNodes);

    Node[] removeNodes = new Node[11];
    // Worked through, the flag is false only when showIcon and editable are both true: getLayout's
    // default (false, true) gives !false = true, and (true, false) also gives true.
    removeNodes[0] = LayoutFactory.visibilityToggleGone(Boolean.valueOf(!showIcon ? true : !editable));
    removeNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    removeNodes[2] = LayoutFactory.layoutHeight(matchParent);
    // 8388629 is Gravity.END (8388613) plus CENTER_VERTICAL (16), which places the button at the
    // end edge across the full height.
    removeNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388629));
    removeNodes[4] = LayoutFactory.paddingEnd(Dimensions.fabSize());
    removeNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    removeNodes[6] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.ic_omni_box_cancel,
        AndroidResource.cachedColor(R.color.qu_grey_400)));
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (HereCardModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams removeParams = cachedViewModel.getLoggingParams();
    removeNodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, removeParams,
        NoOpBindingListener.noOpListener);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (HereCardModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button's click binds getTrailingIcon, separate from the frame's getBackground click set
    // in nodes[4].
    removeNodes[8] = LayoutFactory.onClick(cachedViewModel.getTrailingIcon());
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (HereCardModel) ViewModelFactory.get(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    removeNodes[9] = LayoutFactory.gravity(cachedViewModel.getIconSize());
    removeNodes[10] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_REMOVE));
    nodes[9] = LayoutFactory.imageViewBinder(removeNodes);
    // The frame's children overlap: layoutGravity places the icon at the start and the button at
    // the end, and the text column is offset by its start margin.
    return LayoutFactory.frameLayoutBinder(nodes);
  }
}
