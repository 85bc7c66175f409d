/*
 * Declares the view tree of the offline prompt card for the curvular binder, along with the sizes
 * it depends on. A static block builds four dimensions once per class load: three responsive ones
 * with a narrow and a wide value, and one flexible text size with a wide override. getLayout nests
 * a card frame holding an icon, a text column with the no-traffic message and a subtitle from the
 * view model, and a full-width dismiss row. The dismiss row's focus handling and background depend
 * on whether the car has a touchpad. View model calls in the tree go through a lazily created
 * proxy.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.offlineprompt;

import static com.google.android.libraries.curvular.ViewProperties.allCaps;
import static com.google.android.libraries.curvular.ViewProperties.backgroundBinding;
import static com.google.android.libraries.curvular.ViewProperties.backgroundDrawable;
import static com.google.android.libraries.curvular.ViewProperties.focusable;
import static com.google.android.libraries.curvular.ViewProperties.frameLayoutBinder;
import static com.google.android.libraries.curvular.ViewProperties.gravity;
import static com.google.android.libraries.curvular.ViewProperties.id;
import static com.google.android.libraries.curvular.ViewProperties.imageViewBinder;
import static com.google.android.libraries.curvular.ViewProperties.includeFontPadding;
import static com.google.android.libraries.curvular.ViewProperties.layoutGravity;
import static com.google.android.libraries.curvular.ViewProperties.layoutHeight;
import static com.google.android.libraries.curvular.ViewProperties.layoutHeightRaw;
import static com.google.android.libraries.curvular.ViewProperties.layoutSize;
import static com.google.android.libraries.curvular.ViewProperties.layoutWeight;
import static com.google.android.libraries.curvular.ViewProperties.layoutWidth;
import static com.google.android.libraries.curvular.ViewProperties.layoutWidthRaw;
import static com.google.android.libraries.curvular.ViewProperties.linearLayoutBinder;
import static com.google.android.libraries.curvular.ViewProperties.orientation;
import static com.google.android.libraries.curvular.ViewProperties.padding;
import static com.google.android.libraries.curvular.ViewProperties.paddingEnd;
import static com.google.android.libraries.curvular.ViewProperties.paddingStart;
import static com.google.android.libraries.curvular.ViewProperties.paddingTop;
import static com.google.android.libraries.curvular.ViewProperties.scaleType;
import static com.google.android.libraries.curvular.ViewProperties.src;
import static com.google.android.libraries.curvular.ViewProperties.text;
import static com.google.android.libraries.curvular.ViewProperties.textViewBinder;
import static com.google.android.libraries.curvular.ViewProperties.webViewHtml;

import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.EmptyBinding;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.DimensionUnit;
import com.google.android.apps.gmm.car.binding.FlexDimension;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.views.AdjustableFocusRippleCenterFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingDefaults;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class OfflinePromptLayout extends ViewModelBinder<OfflinePromptViewModel>  {

  /**
   * Generated once per class load. It serves both as the close icon's id and as the focus-center
   * target, so the two always match.
   */
  private static final int viewId = IdGenerator.generateId();
  /**
   * Top padding of the message column.
   */
  private static final Dimension primaryStyle;
  /**
   * Height of the inner card frame.
   */
  private static final Dimension secondaryStyle;
  /**
   * Height of the dismiss row.
   */
  private static final Dimension tertiaryStyle;
  /**
   * Used as the text size of the no-traffic message, not of the dismiss label.
   */
  private static final Dimension dismissStyle;

  // Packed dp values: whole numbers as (dp << 8) | 1, fractions in 1/128 steps as (steps << 8) | 0x11.
  static {
    // Worked example: 12.0 is a whole number, so the ternary yields 3073, which is (12 << 8) | 1.
    // The 1536 branch, 12 × 128 steps tagged 0x11, is reached only for a fractional value. The
    // same pattern gives 4097 for 16, 45569 for 178, 53249 for 208, 16385 for 64 and 18433 for 72.
    ResponsiveDimension primary = new ResponsiveDimension(
        Alignment.THIRD,
        new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
            ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
        370);
    DimensionValue primaryWide = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    // The wide value is linked in front of the existing breakpoint chain with the threshold 400,
    // while 370 goes to the constructor together with the narrow value; secondary and tertiary
    // repeat this shape.
    primary.breakpoints = new FlexDimensionNode(primaryWide, 400, primary.breakpoints);
    primaryStyle = primary;

    ResponsiveDimension secondary = new ResponsiveDimension(
        Alignment.THIRD,
        new DimensionValue(!DoubleMath.isMathematicalInteger(178.0)
            ? (DoubleMath.roundToInt(22784.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 45569),
        370);
    DimensionValue secondaryWide = new DimensionValue(!DoubleMath.isMathematicalInteger(208.0)
        ? (DoubleMath.roundToInt(26624.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 53249);
    secondary.breakpoints = new FlexDimensionNode(secondaryWide, 400, secondary.breakpoints);
    secondaryStyle = secondary;

    ResponsiveDimension tertiary = new ResponsiveDimension(
        Alignment.THIRD,
        new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
            ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
        370);
    DimensionValue tertiaryWide = new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
        ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433);
    tertiary.breakpoints = new FlexDimensionNode(tertiaryWide, 400, tertiary.breakpoints);
    tertiaryStyle = tertiary;

    // Unlike the other three, this starts from a ready CarSizes value and chains the wide value
    // onto overrides rather than breakpoints.
    FlexDimension dismiss = new FlexDimension(DimensionUnit.SECOND, CarSizes.size26Dp);
    DimensionValue dismissWide = CarSizes.size32Dp;
    // A missing size32Dp fails class initialisation instead of leaving a null in the chain.
    if (dismissWide == null) {
      throw new NullPointerException();
    }
    dismiss.overrides = new FlexDimensionNode(dismissWide, 400, dismiss.overrides);
    dismissStyle = dismiss;
  }

  /** Returns the view model proxy used for binding, creating it on first use. */
  private OfflinePromptViewModel offlinePromptViewModel() {
    // viewModelProxy is filled on the first call and reused for every later call on this binder.
    if (viewModelProxy == null) {
      // A parameterized type is reduced to its raw class, because the factory takes a Class.
      Type type = getViewModelType();
      viewModelProxy = (OfflinePromptViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }

  /**
   * Orientation 1 is vertical and 0 is horizontal, as in LinearLayout. The message column, with
   * height 0 and weight 1, takes whatever height remains in the card after the empty layout and
   * the dismiss row. Raw sizes -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dismiss row
   * spans the card width and its label is only as tall as its text.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The outer frame only paints the yellow background; everything visible sits in the inner card
    // frame. hasTouchpad() is read while the tree is built, and it selects the ripple background
    // pair, whether the dismiss row is focusable, and the focus-center target: viewId, the close
    // icon inside that row, with a touchpad, otherwise -1. The close icon comes in two
    // SRC_IN-tinted variants that differ only in colour. getSubtitle() and onPrimaryAction() are
    // called on the proxy from offlinePromptViewModel().
    return frameLayoutBinder(
        backgroundBinding(CarStyles.yellowStyle),
        frameLayoutBinder(
            id(CarViewIds.viewIdFirst),
            layoutWidth(CarSizes.defaultCardStyle),
            layoutHeight(secondaryStyle),
            imageViewBinder(
                layoutSize(CarSizes.size64Dp),
                padding(CarSizes.iconInset16Dp),
                src(EmptyBinding.get())),
            linearLayoutBinder(
                orientation(1),
                linearLayoutBinder(
                    layoutHeightRaw(0),
                    layoutWeight(1f),
                    orientation(1),
                    paddingStart(CarSizes.size80Dp),
                    paddingEnd(CarSizes.iconInset16Dp),
                    paddingTop(primaryStyle),
                    textViewBinder(
                        includeFontPadding(false),
                        gravity(Gravity.START),
                        TextStyles.createTextStyle(CarStyles.roseStyle, dismissStyle),
                        webViewHtml(AndroidResource.cachedString(R.string.NO_TRAFFIC_DATA))),
                    linearLayoutBinder(
                        orientation(0),
                        textViewBinder(
                            gravity(Gravity.START),
                            TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp),
                            text(offlinePromptViewModel().getSubtitle()))
                    )),
                CarBindings.emptyLayout(),
                new ViewTypeNode(
                    AdjustableFocusRippleCenterFrameLayout.class,
                    layoutWidthRaw(-1),
                    layoutHeight(tertiaryStyle),
                    backgroundDrawable(new ConditionalDrawable(
                        CarApiHolder.instance.hasTouchpad(),
                        new DayNightDrawable(
                            CarIcons.rippleBackground(null, -1384273465, true, false),
                            CarIcons.rippleBackground(null, -1375731713, true, false)),
                        new DayNightDrawable(
                            CarIcons.rippleBackground(null, 385875968, true, false),
                            CarIcons.rippleBackground(null, 671088639, true, false)
                        ))),
                    Evaluators.selectExpression(
                        CarApiHolder.instance.hasTouchpad(),
                        Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, viewId, BindingDefaults.DEFAULT),
                        Evaluators.createExpression(CarWidgetProperty.FOCUS_CENTER, -1, BindingDefaults.DEFAULT)),
                    focusable(CarApiHolder.instance.hasTouchpad()),
                    VisualElements.visualElementTag(offlinePromptViewModel().onPrimaryAction()),
                    imageViewBinder(
                        id(viewId),
                        layoutWidth(CarSizes.size64Dp),
                        layoutHeight(CarSizes.size64Dp),
                        src(new DayNightDrawable(
                            AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_close,
                                new ColorValue(-12369085),
                                PorterDuff.Mode.SRC_IN),
                            AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_close,
                                new ColorValue(-2171170),
                                PorterDuff.Mode.SRC_IN))),
                        scaleType(ImageView.ScaleType.CENTER)
                    ),
                    textViewBinder(
                        layoutHeightRaw(-2),
                        paddingStart(CarSizes.size80Dp),
                        layoutGravity(Gravity.CENTER_VERTICAL | Gravity.START),
                        TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp),
                        webViewHtml(AndroidResource.cachedString(R.string.DISMISS)),
                        allCaps(true)))
              ))
    );
  }
}
