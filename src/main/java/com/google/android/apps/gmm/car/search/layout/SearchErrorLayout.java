/*
 * Builds the car search error and retry screen from a SearchRetryModel proxy. A
 * DefaultFocusingFrameLayout at least 81 dp tall gives default focus to the view whose id is
 * focusedViewId. It holds a car paged list identified by contentViewId and a RelativeLayout. That
 * layout centres a message text view, places an error icon and a progress bar above it and places
 * a retry text view below it, with the shared placeholder as the anchor for each rule. The retry
 * view is focusable only when the car has a touchpad, and it carries UE3 logging params built by
 * retryLoggingParams.
 */
package com.google.android.apps.gmm.car.search.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.VisualElementBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.search.model.SearchRetryModel;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingOptions;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A {@link ViewModelBinder} capable of binding a {@link SearchRetryModel}. */
public class SearchErrorLayout extends ViewModelBinder<SearchRetryModel> {

  /**
   * Static, so every instance and every getLayout call uses the same object. The message view
   * binds it through imageBinding, and the ABOVE and BELOW rules of the icon, progress bar and
   * retry views reference it as their anchor.
   */
  private static final Placeholder placeholder = new Placeholder();
  /**
   * Generated once when the class loads. The same value is used both as the DEFAULT_FOCUS target
   * on the root and as the retry view's id, so the two must stay the same field.
   */
  private static final int focusedViewId = IdGenerator.generateId();
  /**
   * Generated once per class load and assigned to the paged list. Unlike focusedViewId it is
   * public, so code outside this class can look up that list by id.
   */
  public static final int contentViewId = IdGenerator.generateId();

  /** Lazily creates the proxy of the bound view model. */
  private SearchRetryModel model() {
    // The proxy is created only on the first call and then cached in the inherited viewModel
    // field, so every getter used in getLayout reads from one instance.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A generic view model type is reduced to its raw class because ViewModelProxies.create
      // takes a Class. The result must be a SearchRetryModel, or else the cast throws.
      viewModel = (SearchRetryModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Any later call returns the cached proxy.
    return viewModel;
  }

  /** Builds the UE3 logging params of the retry button, reporting invalid ones. */
  private static Ue3LoggingParams retryLoggingParams() {
    // A fresh builder is made on each call, so every getLayout call gets its own params object.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Only the client leaf visual element is set, and serverEi and serverVed are left at the
    // builder's defaults.
    builder.clientLeafVe = EventCode.CAR_RETRY_BUTTON;
    Ue3LoggingParams params = builder.build();
    // The params count as invalid only when all three identifiers are missing. For the two
    // strings, Strings.isNullOrEmpty treats null and "" the same way, so either value counts as
    // missing.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      // An invalid result is only logged and not thrown, so building the layout goes on even then.
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The params are returned whether or not the check above logged an error.
    return params;
  }

  /**
   * Builds the error tree in one expression, so retryLoggingParams and each model() getter run
   * once per call. The RelativeLayout is focusable only when the car has a touchpad and
   * getSubtitleTextStyle is false. The retry view is focusable whenever a touchpad is present.
   * Each dimension ternary takes its integer branch. For 81 dp, 81 × 256 = 20736, and OR-ing in
   * the dp unit 1 gives 20737. The fractional branch would give (10368 << 8) | 0x11, where 10368
   * is 81 × 128 read with 7 fraction bits. The 12 dp paddings follow the same rule: 12 × 256 + 1 =
   * 3073.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Dimensions are encoded as complex dp values.
    return new ViewTypeNode<>(DefaultFocusingFrameLayout.class,
        LayoutFactory.minHeight(new DimensionValue(
            !DoubleMath.isMathematicalInteger(81.0)
                ? (DoubleMath.roundToInt(10368.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 20737)),
        Evaluators.createExpression(
            CarWidgetProperty.DEFAULT_FOCUS,
            focusedViewId,
            BindingOptions.DEFAULT),
        PagedListBindings.carPagedList(
            LayoutFactory.id(contentViewId),
            LayoutFactory.paddingEnd(CarSizes.iconSize96DpTint),
            LayoutFactory.layoutHeight(model().getPrimaryTextStyle()),
            LayoutFactory.clipChildren(false),
            LayoutFactory.clipToPadding(false)),
        LayoutFactory.relativeLayoutBinder(
            LayoutFactory.textTypeface(model().getPrimaryTextStyle()),
            LayoutFactory.focusableWhen(
                Evaluators.andPair(
                    CarApiHolder.instance.hasTouchpad(),
                    Evaluators.not(model().getSubtitleTextStyle()))),
            LayoutFactory.columnCount(0),
            LayoutFactory.imageViewBinder(
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.relativeLayoutRules(
                    new ValueBinding(Rule.of(RelativeLayout.CENTER_HORIZONTAL), null),
                    new ValueBinding(Rule.of(RelativeLayout.ABOVE), placeholder)),
                LayoutFactory.textTypeface(model().getSubtitleTextStyle()),
                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
                LayoutFactory.src(
                    CarIcons.focusableDayNightIcon(
                        R.drawable.car_only_ic_search_error,
                        -0x666667,
                        -0x9e9e9f,
                        -0x9e9e9f,
                        -0x111112))),
            LayoutFactory.progressBarBinder(
                LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                LayoutFactory.relativeLayoutRules(
                    new ValueBinding(Rule.of(RelativeLayout.CENTER_HORIZONTAL), null),
                    new ValueBinding(Rule.of(RelativeLayout.ABOVE), placeholder)),
                LayoutFactory.textTypeface(model().getTitleTextStyle())),
            LayoutFactory.textViewBinder(
                LayoutFactory.imageBinding(placeholder),
                LayoutFactory.relativeLayoutRules(
                    new ValueBinding(Rule.of(RelativeLayout.CENTER_IN_PARENT), null)),
                LayoutFactory.layoutMargin(model().getDrawableValue()),
                LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_CENTER),
                TextStyles.DEFAULT_TEXT_STYLE,
                LayoutFactory.textColor(CarStyles.SECONDARY_TEXT_COLOR),
                LayoutFactory.textSize(CarSizes.PRIMARY_TEXT_SIZE)),
            LayoutFactory.textViewBinder(
                LayoutFactory.id(focusedViewId),
                LayoutFactory.focusable(CarApiHolder.instance.hasTouchpad()),
                LayoutFactory.relativeLayoutRules(
                    new ValueBinding(Rule.of(RelativeLayout.CENTER_HORIZONTAL), null),
                    new ValueBinding(Rule.of(RelativeLayout.BELOW), placeholder)),
                LayoutFactory.paddingStart(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 3073)),
                LayoutFactory.paddingEnd(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 3073)),
                LayoutFactory.textTypeface(model().getSubtitleTextStyle()),
                LayoutFactory.text(R.string.CAR_RETRY),
                LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_CENTER),
                LayoutFactory.visibilityToggleB(true),
                TextStyles.createTextStyle(
                    CarStyles.ACCENT_TEXT_COLOR,
                    CarSizes.PRIMARY_TEXT_SIZE),
                Evaluators.createExpression(
                    ViewPropertyKey.UE3_PARAMS,
                    retryLoggingParams(),
                    BindingOptions.DEFAULT),
                VisualElementBindings.visualElements(model().getLoggingParams()),
                LayoutFactory.backgroundBinding(new DayNightDrawable(
                    CarIcons.rippleBackground(null, -1384273465, true, false),
                    CarIcons.rippleBackground(null, -1375731713, true, false))))));
  }
}
