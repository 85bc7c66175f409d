/*
 * Builds the guided-navigation header as a curvular node tree bound to a NavigationViewModel.
 * getLayout first makes sure a view model and the shared AppStyleConfig exist. It then returns one
 * frame layout that stacks three children. The first is a start-aligned column showing ETA and
 * sign text over a screen-aware background. The second is an end-aligned 90dp column holding a
 * tinted navigation icon and the title over a theme background. The third is a frame pushed 90dp
 * down that hosts a GuidedNavLayout bound to the model's step info.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import static com.google.android.libraries.curvular.LayoutFactory.backgroundBinding;
import static com.google.android.libraries.curvular.LayoutFactory.bindingWithSource;
import static com.google.android.libraries.curvular.LayoutFactory.clipChildren;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.imageBinding;
import static com.google.android.libraries.curvular.LayoutFactory.imageViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.layoutGravity;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.paddingBottom;
import static com.google.android.libraries.curvular.LayoutFactory.paddingEnd;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.resolveValue;
import static com.google.android.libraries.curvular.LayoutFactory.src;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.textAppearance;
import static com.google.android.libraries.curvular.LayoutFactory.textColor;
import static com.google.android.libraries.curvular.LayoutFactory.textSize;
import static com.google.android.libraries.curvular.LayoutFactory.textViewBinder;

import android.view.Gravity;
import android.widget.LinearLayout;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The viewModel field and getViewModelType used in getLayout are inherited from ViewModelBinder,
 * typed here to NavigationViewModel.
 */
public class GuidedNavHeaderLayout extends ViewModelBinder<NavigationViewModel> {
  /**
   * Gives the background drawable of the start-aligned ETA and sign column; being static, one
   * instance serves every binder of this class.
   */
  private static final ValueProvider<NavigationViewModel, DrawableValue> SCREEN_AWARE_DRAWABLE =
      new ScreenAwareStyleFactory();

  /**
   * Gives the background drawable of the inner icon-and-title row inside the end-aligned column.
   */
  private static final ValueProvider<NavigationViewModel, DrawableValue> THEME_DRAWABLE =
      new ThemeStyleProvider();

  /**
   * Shared text color for the ETA text and the title text; the sign text takes its color from
   * getAccessibilityModel instead.
   */
  private static final ValueProvider<NavigationViewModel, ColorValue> FOREGROUND_COLOR =
          new ForegroundColorProvider();

  /**
   * Passed to imageBinding on the start-aligned column; being public and static, the same instance
   * is also reachable outside this class.
   */
  public static final Placeholder PLACEHOLDER = new Placeholder();

  /**
   * Each call reads getEtaText, getSignText, getHeaderModel, getTitleText and getStepInfo while
   * building the tree, so a model must be present before any of them. The two null checks below
   * guarantee that. The final frame's 90dp top margin equals the 90dp height of the end-aligned
   * column, so the step content starts just below that column. clipChildren(false) lets the step
   * content draw outside the frame's bounds.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Without a bound model every getter call in the tree would throw NullPointerException, so one
    // is created from the declared view model type.
    if (viewModel == null) {
      Type type = getViewModelType();
      // For a generic type such as Foo<Bar>, only the raw class Foo can be instantiated, so a
      // ParameterizedType is unwrapped with getRawType; a plain Class is passed as is.
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This must run before topMarginParts and the end-aligned column read AppStyleConfig.instance;
    // otherwise the margin sum and that margin would receive null. The new instance is stored in
    // the static field, so later calls reuse it.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    // Sizes are packed TypedValue complex dimensions: unit 0x1 is dp, 0x2 is sp.
    Sizeable[] topMarginParts = new Sizeable[] {
        new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561),
        AppStyleConfig.instance};
    // Each DimensionValue takes the literal after the colon, because every float tested by
    // isMathematicalInteger is whole. That literal is size<<8 | unit: 2561 = 10<<8 | 0x1 is 10dp,
    // 4610 = 18<<8 | 0x2 is 18sp, and 23041 = 90<<8 | 0x1 is 90dp. The other branch encodes the
    // same size with radix bits 0x10 and the size times 128, for example 1280 for 10. Widths and
    // heights of -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
    return frameLayoutBinder(
        layoutWidth(-1),
        layoutHeight(-2),
        linearLayoutBinder(
            imageBinding(PLACEHOLDER),
            backgroundBinding(SCREEN_AWARE_DRAWABLE),
            layoutGravity(Gravity.START),
            orientation(LinearLayout.VERTICAL),
            paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841)),
            paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
            paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
            layoutMarginTop(new SumFloatSpec(topMarginParts, topMarginParts)),
            layoutWidth(-2),
            layoutHeight(-2),
            textViewBinder(
                textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline6)),
                layoutWidth(-2),
                layoutHeight(-2),
                textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610)),
                textColor(FOREGROUND_COLOR),
                text(viewModel.getEtaText())),
            textViewBinder(
                textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline3)),
                layoutWidth(-2),
                layoutHeight(-2),
                layoutGravity(Gravity.START | Gravity.CENTER_VERTICAL),
                textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610)),
                textColor(viewModel.getAccessibilityModel()),
                text(viewModel.getSignText()))),
        linearLayoutBinder(
            layoutGravity(Gravity.END),
            layoutWidth(-2),
            layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(90.0)
                ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041)),
            resolveValue(viewModel.getHeaderModel()),
            layoutMarginTop(AppStyleConfig.instance),
            linearLayoutBinder(
                backgroundBinding(THEME_DRAWABLE),
                paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                layoutWidth(-2),
                layoutHeight(-2),
                paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                    ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                    ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                imageViewBinder(
                    layoutHeight((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                    layoutWidth((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                    layoutGravity(Gravity.START | Gravity.CENTER_VERTICAL),
                    src(AndroidResource.tintedDrawable(
                            R.drawable.quantum_gm_ic_navigation_black_24,
                            AndroidResource.cachedColor(R.color.google_green600)))),
                textViewBinder(
                    textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline3)),
                    layoutWidth(-2),
                    layoutHeight(-2),
                    layoutGravity(Gravity.END | Gravity.CENTER_VERTICAL),
                    paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                    textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610)),
                    textColor(FOREGROUND_COLOR),
                    text(viewModel.getTitleText())))),
        frameLayoutBinder(
            layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(90.0)
                ? (DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 23041)),
            clipChildren(false),
            bindingWithSource(
                new GuidedNavLayout(), viewModel.getStepInfo())));
  }
}
