/*
 * Binds a TransitDetailsCardModel to one row of views: leading text, an optional icon, then
 * trailing text, in a linear layout with start and end padding and a top margin. Both text views
 * come from createDescriptionLayout, which adds one shared text style to any view-specific nodes.
 * Every model value is read through the lazily created view model proxy, so all bindings refer to
 * one instance.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitSegmentStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitDetailsCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.collect.ObjectArrays;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class NodeDescriptionLayout extends ViewModelBinder<TransitDetailsCardModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Children appear as leading text, icon, trailing text. Since 20.0 is a whole number, the top
    // margin takes the packed value 5121, that is (20 << 8) | 1. The icon view turns gone when
    // either Evaluators.not term is true, so a negative shouldShowIcon or a negated icon value
    // alone removes it.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.paddingStart(Dimensions.defaultPaddings()),
        LayoutFactory.paddingEnd(TransitSegmentStyles.baseStyle),
        // Dimensions are packed as (value << 8) | unit for whole values,
        // otherwise in 1/128 steps with the 0x10 flag set.
        LayoutFactory.layoutMarginTop(
            new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        createDescriptionLayout(
            viewModel().getLeadingText(),
            LayoutFactory.paddingEnd(
                new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513))),
        LayoutFactory.imageViewBinder(
            LayoutFactory.visibilityToggleGone(
                Evaluators.orPair(
                    Evaluators.not(viewModel().shouldShowIcon()),
                    Evaluators.not(viewModel().getIcon()))),
            LayoutFactory.layoutGravity(16),
            LayoutFactory.layoutWidth(
                (Sizeable) Dimensions.smallSpacing()),
            LayoutFactory.src(viewModel().getIcon()),
            LayoutFactory.paddingStart(
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            LayoutFactory.paddingEnd(
                new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
            LayoutFactory.contentDescription(
                (CharSequence) viewModel().getIconContentDescription())),
        createDescriptionLayout(
            viewModel().getTrailingText()));
  }

  // Creates the view model proxy on first use.
  private TransitDetailsCardModel viewModel() {
    // The proxy is kept in the inherited cachedViewModel field, so every call during getLayout
    // returns the same object.
    if (cachedViewModel == null) {
      // A generic view model type arrives as a ParameterizedType, which is not a Class, so its raw
      // type is taken before the factory is asked for an instance.
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (TransitDetailsCardModel) this.cachedViewModel;
  }

  /**
   * Caller nodes go first and the shared text appearance, medium font, color and text are appended
   * after them. The trailing text is passed no extra nodes, so it gets only the shared style. The
   * leading text also gets an end padding of 513, that is (2 << 8) | 1. The text itself may be
   * null.
   */
  private static PropertyNode createDescriptionLayout(
      @Nullable CharSequence charSequence, Node... nodes) {
    return LayoutFactory.textViewBinder(
        ObjectArrays.concat(nodes,
            new Node[] {
                LayoutFactory.textAppearance(
                    R.style.TransitDetailsNodeDescriptionText),
                LayoutFactory.fontFamily(Typography.mediumTypeface),
                LayoutFactory.textColor(
                    AndroidResource.color(R.color.qu_black_alpha_54)),
                LayoutFactory.text(charSequence)},
            Node.class));
  }
}
