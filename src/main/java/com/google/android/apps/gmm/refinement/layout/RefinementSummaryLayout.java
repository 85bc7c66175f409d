/*
 * Describes one list row for a RefinementEntry: a horizontal LinearLayout holding a single-line
 * label beside an icon. getLayout reads the entry's logging parameters, colours, clipping flag,
 * description and two bindings through a lazily created viewModelProxy. Unlike the header in
 * RefinementLayout, no value here depends on an expanded state, so the row looks the same in every
 * case.
 */
package com.google.android.apps.gmm.refinement.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.refinement.viewmodel.RefinementEntry;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The refinement summary layout.
 */
public class RefinementSummaryLayout extends ViewModelBinder<RefinementEntry> {

  /**
   * Seven row slots: size (0 to 1), paddings (2 to 3), logging (4), then the text (5) and icon (6)
   * children, in that order.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] rowProperties = new Node[7];
    // 65.0 is a whole number, so the literal 16641 is used as a fixed row height, and the rounding
    // branch is skipped.
    rowProperties[0] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(65.0)
        ? (DoubleMath.roundToInt(8320.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16641));
    rowProperties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1)); // MATCH_PARENT
    rowProperties[2] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
    // End padding is the default padding plus 4.0 (literal 1025), the same sum as the expanded
    // header's end padding.
    Dimension[] paddingEnd = {Dimensions.defaultPaddings(),
        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)};
    rowProperties[3] = LayoutFactory.paddingEnd(new SumFloatSpec(paddingEnd, paddingEnd));
    // Lazily creates the view model proxy from the binder's type argument.
    if (viewModelProxy == null) {
      // getViewModelType can return a ParameterizedType, so its raw Class is taken before the
      // factory creates the proxy.
      Type type = getViewModelType();
      viewModelProxy = (RefinementEntry) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams logParams = viewModelProxy.getLogParams();
    // Attaches the entry's UE3 logging parameters to the row under the UE3_PARAMS key.
    rowProperties[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, logParams,
        NoOpBindingListener.noOpListener);
    Node[] textProperties = new Node[13];
    textProperties[0] = LayoutFactory.maxLines(Integer.valueOf(1));
    textProperties[1] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    Integer wrapContent = -2; // WRAP_CONTENT
    textProperties[2] = LayoutFactory.layoutHeight(wrapContent);
    // Zero width with weight 1 makes the text fill the row's width after the icon.
    textProperties[3] = LayoutFactory.layoutWidth(Integer.valueOf(0));
    textProperties[4] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
    // 16 is Gravity.CENTER_VERTICAL.
    textProperties[5] = LayoutFactory.layoutGravity(Integer.valueOf(16));
    // Top and bottom padding both use 14.0 (literal 3585).
    textProperties[6] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    textProperties[7] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (RefinementEntry) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Binds the entry's value with false; the icon uses the same call with true.
    textProperties[8] = LayoutFactory.resolveValue(
        viewModelProxy.getBinding(ViewModelFactory.argumentPlaceholder(), false));
    textProperties[9] = Typography.subheadStyle();
    // 5 is View.TEXT_ALIGNMENT_VIEW_START.
    textProperties[10] = LayoutFactory.textAlignment(5);
    // The text colour is fixed by the typography helper, and the hint colour comes from the
    // entry's primary colour.
    textProperties[11] = Typography.black87Color();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (RefinementEntry) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[12] = LayoutFactory.textColorHint(viewModelProxy.getPrimaryColor());
    rowProperties[5] = LayoutFactory.textViewBinder(textProperties);
    Node[] iconProperties = new Node[7];
    iconProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    iconProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    // 17 is Gravity.CENTER.
    iconProperties[2] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    // Padding of 12.0 (literal 3073) enlarges the icon's bounds around its drawable.
    iconProperties[3] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (RefinementEntry) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Clipping and content description come from the entry, matching the header icon in
    // RefinementLayout.
    iconProperties[4] = LayoutFactory.clipChildren(viewModelProxy.isClipped());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (RefinementEntry) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[5] = LayoutFactory.contentDescription((CharSequence) viewModelProxy.getDescription());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (RefinementEntry) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    iconProperties[6] = LayoutFactory.resolveValue(
        viewModelProxy.getBinding(ViewModelFactory.argumentPlaceholder(), true));
    rowProperties[6] = LayoutFactory.imageViewBinder(iconProperties);
    // No orientation is set, so LinearLayout's default horizontal orientation places the text and
    // the icon side by side.
    return LayoutFactory.linearLayoutBinder(rowProperties);
  }
}
