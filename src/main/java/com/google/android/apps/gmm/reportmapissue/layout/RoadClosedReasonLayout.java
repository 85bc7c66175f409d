/*
 * Lays out one selectable road-closure reason as a vertical linear layout with two children. The
 * first is a clickable horizontal row holding a radio button and its label; the second is a detail
 * section beneath it that shows only while the item reports itself enabled. getLayout fills one
 * Node array per view and wraps each array in a LayoutFactory binder, nesting inner arrays inside
 * outer ones. Every model-dependent value, such as the background binding, logging params, checked
 * state, label, tag, index and listener, is taken through the IssueOptionItemModel proxy held in
 * cachedViewModel.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.reportmapissue.model2.IssueOptionItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class RoadClosedReasonLayout
  extends ViewModelBinder<IssueOptionItemModel>
{
  @Override
  protected final PropertyNode getLayout()
  {
    // Five slots: three layout properties, then the row and the detail section, which are added
    // last at indexes 3 and 4.
    Node[] nodes = new Node[5];
    Integer vertical = 1;
    nodes[0] = LayoutFactory.orientation(vertical);
    Integer wrapContent = -2;
    nodes[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer matchParent = -1;
    nodes[2] = LayoutFactory.layoutWidth(matchParent);
    // Orientation 0 makes the row horizontal, placing the radio button before the label.
    Node[] rowNodes = new Node[10];
    rowNodes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    rowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    rowNodes[2] = LayoutFactory.layoutWidth(matchParent);
    rowNodes[3] = LayoutFactory.paddingTop(Dimensions.tinySize());
    // The whole row takes clicks, while the radio button below is set non-clickable, so a tap is
    // handled by the row rather than the button.
    rowNodes[4] = LayoutFactory.clickable(Boolean.valueOf(true));
    rowNodes[5] = LayoutFactory.minHeight(Dimensions.fabSize());
    // Lazily create the proxy that records calls on the view model
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (IssueOptionItemModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The row background is bound to the model's getBinding() through the keep-padding variant, so
    // the tinySize top padding set above is meant to stay in effect.
    rowNodes[6] = LayoutFactory.backgroundKeepPadding(cachedViewModel.getBinding());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (IssueOptionItemModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = cachedViewModel.getVisualElement();
    // The logging params from getVisualElement() are attached under the UE3_PARAMS view property,
    // with a no-op binding listener.
    rowNodes[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    Node[] radioNodes = new Node[5];
    // -5dp, packed as a complex dimension value
    radioNodes[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(-5.0)
        ? (DoubleMath.roundToInt(-640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1279));
    // Both radio margins use -5dp; since -5.0 is a whole number, each ternary yields the constant
    // -1279.
    radioNodes[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(-5.0)
        ? (DoubleMath.roundToInt(-640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1279));
    Integer centerVertical = 16;
    radioNodes[2] = LayoutFactory.layoutGravity(centerVertical);
    radioNodes[3] = LayoutFactory.clickable(Boolean.valueOf(false));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (IssueOptionItemModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button is checked for the item whose isDefault() binding is true.
    radioNodes[4] = LayoutFactory.checked(cachedViewModel.isDefault());
    rowNodes[8] = LayoutFactory.radioButtonBinder(radioNodes);
    Node[] labelNodes = new Node[6];
    labelNodes[0] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
    labelNodes[1] = LayoutFactory.layoutGravity(centerVertical);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (IssueOptionItemModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label text comes from getLabel(); the 14sp size just below takes the whole-number
    // branch, so the constant 3586 is passed.
    labelNodes[2] = LayoutFactory.text(cachedViewModel.getLabel());
    // 14sp, packed as a complex dimension value
    labelNodes[3] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    labelNodes[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    labelNodes[5] = LayoutFactory.textAlignment(4);
    rowNodes[9] = LayoutFactory.textViewBinder(labelNodes);
    nodes[3] = LayoutFactory.linearLayoutBinder(rowNodes);
    // The detail section is its own vertical layout, hidden whenever isEnabled() is false and
    // indented 38dp, which resolves to the constant 9729.
    Node[] detailNodes = new Node[7];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (IssueOptionItemModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    detailNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isEnabled());
    detailNodes[1] = LayoutFactory.orientation(vertical);
    detailNodes[2] = LayoutFactory.layoutWidth(matchParent);
    detailNodes[3] = LayoutFactory.layoutHeight(wrapContent);
    // 38dp, packed as a complex dimension value
    detailNodes[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(38.0)
        ? (DoubleMath.roundToInt(4864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9729));
    Node[] fieldNodes = new Node[3];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (IssueOptionItemModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The inner view group carries the item's tag, index and listener as properties, so each
    // option's view holds its own values for all three.
    fieldNodes[0] = LayoutFactory.property(cachedViewModel.getTag());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (IssueOptionItemModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    fieldNodes[1] = LayoutFactory.property(cachedViewModel.getIndex());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (IssueOptionItemModel) ViewModelFactory.proxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    fieldNodes[2] = LayoutFactory.listener(cachedViewModel.getListener());
    detailNodes[5] = LayoutFactory.viewGroupBinder(fieldNodes);
    // 1dp divider line
    detailNodes[6] = LayoutFactory.viewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
        LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)));
    // The divider above is a full-width view 1dp high (the constant 257), filled with the
    // qu_black_alpha_54 colour.
    nodes[4] = LayoutFactory.linearLayoutBinder(detailNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }
}
