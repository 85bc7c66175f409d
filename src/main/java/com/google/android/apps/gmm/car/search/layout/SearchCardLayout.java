/*
 * Builds the declarative view tree for one car search result card, whose values come from getters
 * on a lazily created SearchResultModel proxy. A CardView with the search card background colour
 * holds a LinearLayout that is focusable, weighted by the model's column count and tagged with
 * visual-element and UE3 logging bindings. Inside it, a vertical column of weight 1 holds two
 * single-line text views with primary and secondary styles, and a frame of wrapping width holds
 * one accent-coloured text view pinned to the end and centred vertically. The row's ripple
 * background is chosen from two day/night pairs by CarApiHolder.instance.isEnabled().
 */
package com.google.android.apps.gmm.car.search.layout;

import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.views.VisualElementBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.search.model.SearchResultModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingOptions;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A {@link ViewModelBinder} that binds a {@link SearchResultModel} to a compound card view. */
public class SearchCardLayout extends ViewModelBinder<SearchResultModel> {

  /** Lazily creates the proxy of the bound view model. */
  private SearchResultModel model() {
    // The proxy is created only on the first call and kept in the inherited viewModel field, so
    // every later call in getLayout, including repeated getters such as getPrimaryTextStyle, goes
    // through the same proxy instance.
    if (viewModel == null) {
      // The declared view model type may be generic, and ViewModelProxies.create is handed a
      // Class, so a ParameterizedType is reduced to its raw type while a plain Type is cast to
      // Class directly.
      Type type = getViewModelType();
      // The cast to SearchResultModel holds only if the resolved class is SearchResultModel or a
      // subtype of it; any other class fails here with a ClassCastException.
      viewModel = (SearchResultModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Any later call returns the cached proxy instead of building a new one.
    return viewModel;
  }

  /**
   * Builds the whole card tree in one expression, so each binding and each model() getter is
   * evaluated once per getLayout call. Each dimension ternary resolves to its integer branch
   * because 4.0 and 16.0 are whole numbers. For 4 dp: 4 shifted left 8 bits gives 1024, and OR-ing
   * 1 gives 1025, an integer mantissa with the dp unit. The fractional branch would instead give
   * (512 << 8) | 0x11, where 512 is 4 × 128 read with 7 fraction bits, which is the same 4 dp. The
   * 16 dp paddings follow the same rule: (16 << 8) | 1 = 4097. The inner views set
   * duplicateParentStateEnabled so they take on the focus and pressed state of the focusable row.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are encoded as complex dp values.
    return LayoutFactory.frameLayoutBinder(
        (PropertyNode) new ViewTypeNode(CardView.class,
            Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR,
                CarStyles.SEARCH_CARD_BACKGROUND_COLOR, BindingOptions.DEFAULT))
            .withChildren(
                LayoutFactory.layoutMarginTop(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1025)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 1025)),
                LayoutFactory.linearLayoutBinder(
                    Evaluators.selectExpression(CarApiHolder.instance.isEnabled(),
                        LayoutFactory.backgroundBinding(new DayNightDrawable(
                            CarIcons.rippleBackground(null, -1384273465, true, false),
                            CarIcons.rippleBackground(null, -1375731713, true, false))),
                        LayoutFactory.backgroundBinding(new DayNightDrawable(
                            CarIcons.rippleBackground(null, 385875968, true, false),
                            CarIcons.rippleBackground(null, 671088639, true, false)))),
                    LayoutFactory.focusable(true),
                    LayoutFactory.layoutColumnWeight(model().getColumnCount()),
                    VisualElementBindings.visualElements(model().getVisualElementsSource()),
                    Evaluators.createExpression(
                        ViewPropertyKey.UE3_PARAMS, model().getLoggingParams(),
                        BindingOptions.DEFAULT),
                    LayoutFactory.linearLayoutBinder(
                        LayoutFactory.duplicateParentStateEnabled(true),
                        LayoutFactory.orientation(LinearLayout.VERTICAL),
                        LayoutFactory.layoutWeight(1.0f),
                        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                        LayoutFactory.paddingStart(new DimensionValue(
                            !DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 4097)),
                        LayoutFactory.paddingEnd(new DimensionValue(
                            !DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 4097)),
                        LayoutFactory.gravity(Gravity.CENTER_VERTICAL),
                        LayoutFactory.textViewBinder(
                            LayoutFactory.id(R.id.title_textbox),
                            LayoutFactory.singleLine(true),
                            TextStyles.createTextStyle(
                                CarStyles.PRIMARY_TEXT_COLOR,
                                CarSizes.PRIMARY_TEXT_SIZE),
                            LayoutFactory.layoutMargin(model().getPrimaryTextStyle())),
                        LayoutFactory.textViewBinder(
                            LayoutFactory.duplicateParentStateEnabled(true),
                            LayoutFactory.singleLine(true),
                            TextStyles.createTextStyle(
                                CarStyles.SECONDARY_TEXT_COLOR,
                                CarSizes.SECONDARY_TEXT_SIZE),
                            LayoutFactory.layoutMargin(model().getSecondaryTextStyle()))),
                    LayoutFactory.frameLayoutBinder(
                        LayoutFactory.duplicateParentStateEnabled(true),
                        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT),
                        LayoutFactory.paddingEnd(new DimensionValue(
                            !DoubleMath.isMathematicalInteger(16.0)
                                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 4097)),
                        LayoutFactory.textViewBinder(
                            LayoutFactory.duplicateParentStateEnabled(true),
                            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                            LayoutFactory.layoutGravity(Gravity.END | Gravity.CENTER_VERTICAL),
                            LayoutFactory.singleLine(true),
                            TextStyles.createTextStyle(
                                CarStyles.ACCENT_TEXT_COLOR,
                                CarSizes.SECONDARY_TEXT_SIZE),
                            LayoutFactory.textTypeface(model().getTitleTextStyle()),
                            LayoutFactory.layoutMargin(model().getSubtitleTextStyle()))))));
  }
}
