/*
 * Describes a Curvular layout for one row: a linear layout holding a text view that takes the free
 * width, followed by a frame hosting a tooltip layout. Values come from a lazily created
 * AdTooltipModel. Its text, tooltip and logging params are bound into the nodes, and the frame's
 * visibility is tied to the negated tooltip.
 */
package com.google.android.apps.gmm.place.layout.subcomponent;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.layout.TooltipLayouts;
import com.google.android.apps.gmm.place.searchbox.AdTooltipModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A row showing a text and a tooltip. */
public class AdTooltipLayout extends ViewModelBinder<AdTooltipModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodeArray0 = new Node[6];
    // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT; integer0 is reused for
    // the text height and the frame width.
    nodeArray0[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    Integer integer0 = -2;
    nodeArray0[1] = LayoutFactory.layoutHeight(integer0);
    // The view model is created on first use from the binder's resolved type, and only the raw
    // class is passed for a parameterized type; later guards find it set and skip creation.
    if (this.cachedViewModel == null) {
      Type type0 = resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(
          (Class) (type0 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type0).getRawType() : (Class) type0));
    }
    Ue3LoggingParams ue3LoggingParams0 = this.cachedViewModel.getUe3Params();
    // Logging params are bound with a listener that ignores binding events.
    nodeArray0[2] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS, ue3LoggingParams0, NoOpBindingListener.noOpListener);
    // isMathematicalInteger(56.0) is true, so the constant 14337, which is 56 << 8 | 1, is used;
    // the other branch would pack 7168, which is 56 × 128, with tag 0x11.
    nodeArray0[3] = LayoutFactory.minHeight(new DimensionValue(
        !DoubleMath.isMathematicalInteger(56.0d)
            ? (DoubleMath.roundToInt(7168.0d, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : 14337));
    Node[] nodeArray1 = new Node[11];
    // Zero width with weight 1 lets the text fill the width the frame leaves; 0.0 is integral,
    // giving 0 << 8 | 1 = 1.
    nodeArray1[0] = LayoutFactory.layoutWidth(
        (Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0d)
            ? (DoubleMath.roundToInt(0.0d, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : 1));
    nodeArray1[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    nodeArray1[2] = LayoutFactory.layoutHeight(integer0);
    nodeArray1[3] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
    nodeArray1[4] = LayoutFactory.textAlignment(5);
    Integer integer1 = 16;
    // The same gravity value 16 is used for the text and the frame.
    nodeArray1[5] = LayoutFactory.layoutGravity(integer1);
    nodeArray1[6] = LayoutFactory.focusable(Boolean.valueOf(true));
    // Text is capped at two lines and ellipsized at its end.
    nodeArray1[7] = LayoutFactory.maxLines(Integer.valueOf(2));
    nodeArray1[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // Subhead style and medium typeface are grouped into one composite property.
    Node[] nodeArray2 = {
        Typography.subheadStyle(), LayoutFactory.fontFamily(Typography.mediumTypeface),
    };
    nodeArray1[9] = new CompositeProperty(nodeArray2);
    if (this.cachedViewModel == null) {
      Type type1 = resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(
          (Class) (type1 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type1).getRawType() : (Class) type1));
    }
    nodeArray1[10] = LayoutFactory.text(this.cachedViewModel.getText());
    nodeArray0[4] = LayoutFactory.textViewBinder(nodeArray1);
    Node[] nodeArray3 = new Node[5];
    nodeArray3[0] = LayoutFactory.layoutWidth(integer0);
    nodeArray3[1] = LayoutFactory.layoutGravity(integer1);
    Dimension[] dimensionArray1 = new Dimension[2];
    // 4.0 is integral, so 1025, which is 4 << 8 | 1, is used rather than 512 packed with 0x11.
    dimensionArray1[0] = new DimensionValue(
        !DoubleMath.isMathematicalInteger(4.0d)
            ? (DoubleMath.roundToInt(512.0d, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
            : 1025);
    Dimension dimension0 = Dimensions.defaultPaddings();
    DimensionValue dimensionValue0 = Dimensions.mediumSize();
    dimensionArray1[1] = new DifferenceFloatSpec(
        new Object[] {dimension0, dimensionValue0}, dimension0, dimensionValue0);
    // End padding sums that 4-unit value and a DifferenceFloatSpec built from the default paddings
    // and the medium size.
    nodeArray3[2] = LayoutFactory.paddingEnd(
        new SumFloatSpec(dimensionArray1, dimensionArray1));
    if (this.cachedViewModel == null) {
      Type type2 = resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(
          (Class) (type2 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2));
    }
    // The frame's gone-visibility is bound to the negation of getTooltip().
    nodeArray3[3] = LayoutFactory.visibilityToggleGone(Evaluators.not(this.cachedViewModel.getTooltip()));
    ViewModelBinder viewModelBinder0 = TooltipLayouts.createLayout();
    if (this.cachedViewModel == null) {
      Type type3 = resolveViewModelType();
      this.cachedViewModel = ViewModelFactory.create(
          (Class) (type3 instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3));
    }
    // The tooltip layout takes getTooltip() as its source, with no extra nodes.
    nodeArray3[4] = LayoutFactory.bindingWithSource(viewModelBinder0,
        this.cachedViewModel.getTooltip(), new Node[0]);
    nodeArray0[5] = LayoutFactory.frameLayoutBinder(nodeArray3);
    // The root holds six nodes in order: width, height, logging params, minimum height, text and
    // frame.
    return LayoutFactory.linearLayoutBinder(nodeArray0);
  }
}
