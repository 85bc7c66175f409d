/*
 * Builds a full-width CardView that hosts the place card section layout, bound to this binder's
 * PlaceCardSummaryModel. getLayout first creates the view model if none is set. It then returns
 * one ViewTypeNode whose properties set visibility, size, corner radius, margins, compat padding
 * and background color. The section layout, bound to that same model, is the card's content.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.search.placecards.api.PlaceCardSummaryModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Card view container for the place card section.
 */
public class CardViewLayout extends ViewModelBinder<PlaceCardSummaryModel> {

  /**
   * Needs a model type that ViewModelFactory can instantiate, because a null viewModel is replaced
   * by a fresh instance before it becomes the nested section's source.
   */
  @Override
  public final PropertyNode getLayout() {
    // The gone toggle below gets the conjunction of IS_TABLET and IS_LANDSCAPE, so it sees true
    // only when both hold. The radius is 8.0, which is integral, so it takes the constant 2049 (8
    // << 8 | 0x01); the 1024 branch (8 x 128) would apply only to a fractional value.
    Boolean visibleOnTablet = Evaluators.andPair(IS_TABLET, IS_LANDSCAPE);
    // Packed dimension: integral values use flag 0x01, fractional ones 1/128 steps with flag 0x11.
    DimensionValue cornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    // A new section layout is made on every call and bound below to viewModel with no extra nodes.
    PlaceCardSectionLayout placeCardSectionLayout =
        new PlaceCardSectionLayout();
    // getViewModelType may return a ParameterizedType, and ViewModelFactory is given its raw
    // class; a plain Class is passed as is.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the card spans its
    // parent and wraps its content. Each of the three margins is 2561, which is 10 << 8 | 0x01
    // because 10.0 is integral.
    return new ViewTypeNode(CardView.class, new Node[] {
        LayoutFactory.visibilityToggleGone(visibleOnTablet),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS,
            cornerRadius, BindingMode.DEFAULT),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
        Evaluators.createExpression(CompatProperty.USE_COMPAT_PADDING, true, BindingMode.DEFAULT),
        Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000), BindingMode.DEFAULT),
        LayoutFactory.bindingWithSource(placeCardSectionLayout, viewModel, new Node[0])});
  }

}
