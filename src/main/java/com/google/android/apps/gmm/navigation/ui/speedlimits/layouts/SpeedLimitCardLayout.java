/*
 * Builds the layout of a card that shows a speed-limit sign next to the current speed, as a tree
 * of curvular nodes whose changing properties are bound to a SpeedLimitViewModel. getLayout fills
 * a 17-slot array for a CardView root. Slots 0–14 set card-level properties, slot 15 holds a
 * relative layout with the sign frame, the limit number and the unit label, and slot 16 holds a
 * relative layout with the current speed and its unit. The dimensions shared by these bindings are
 * built once in the static initializer, and buildSpacingBinding supplies one start-padding rule to
 * two text views. Before each read of the view model, the code creates the cached instance if the
 * field is still null.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits.layouts;

import android.os.Build;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitBinding;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AnchoredRule;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerb;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinderView4;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** BinderView for speed limit card on navigation view. */
public class SpeedLimitCardLayout extends ViewModelBinderView4<SpeedLimitViewModel> {

  /**
   * Card height when isNorthAmerica is true; signSizeMedium is used otherwise.
   */
  private static final DimensionValue signSizeLarge;

  private static final DimensionValue signSizeMedium;

  /**
   * Padding of the sign container in the North American style, and twice subtracted from the
   * container width to size the sign frame in speedLimitTextSelector.
   */
  private static final DimensionValue dotSizeLarge;

  /**
   * The non-North-American counterpart of dotSizeLarge, used as container padding and twice in
   * speedLimitTextSelectorAlt.
   */
  private static final DimensionValue dotSizeSmall;

  /**
   * defaultDimen minus (dotSizeLarge + dotSizeLarge), so the North American sign frame fits inside
   * the container after the dotSizeLarge padding on both sides.
   */
  private static final Dimension speedLimitTextSelector;

  /**
   * defaultDimen minus two dotSizeSmall, used as both the width and the height of the
   * non-North-American sign frame.
   */
  private static final Dimension speedLimitTextSelectorAlt;

  /**
   * Card corner radius whenever isNorthAmerica is true, on any SDK level.
   */
  private static final DimensionValue cornerRadiusLarge;

  /**
   * Corner radius for non-North-American cards on SDK 21 and later.
   */
  private static final DimensionValue cornerRadiusSmall;

  /**
   * Corner radius for non-North-American cards below SDK 21.
   */
  private static final DimensionValue cornerRadiusMedium;

  /**
   * Night half of the card background's DayNightColor, paired with qu_grey_white_1000 by day.
   */
  private static final ColorValue2 scrimColor;

  /**
   * Minimum width of the current-speed text when the limit is shown in the North American style
   * and isCurrentSpeedThreeDigits is false; labelWidth takes its place when that flag is true.
   */
  private static final DimensionValue pillWidth;

  private static final DimensionValue labelWidth;

  /**
   * Used only as a text size: the North American limit number when isSpeedLimitThreeDigits is
   * false.
   */
  private static final DimensionValue marginStart;

  /**
   * Used only as a text size: the North American limit number when isSpeedLimitThreeDigits is
   * true.
   */
  private static final DimensionValue paddingStart;

  /**
   * Used only as a text size: the non-North-American limit number when isSpeedLimitThreeDigits is
   * false.
   */
  private static final DimensionValue paddingEnd;

  /**
   * Used only as a text size: the non-North-American limit number when isSpeedLimitThreeDigits is
   * true.
   */
  private static final DimensionValue paddingTopSmall;

  /**
   * Text size of the unit label under the North American sign.
   */
  private static final DimensionValue textSizeSmall;

  /**
   * Text size of the unit label beside the current speed.
   */
  private static final DimensionValue textSizeTiny;

  /**
   * Current-speed text size in the North American style; lineHeightAlt supplies it otherwise, and
   * both are built from 27.0.
   */
  private static final DimensionValue lineHeight;

  private static final DimensionValue lineHeightAlt;

  /**
   * Start padding from buildSpacingBinding when the limit is visible and isNorthAmerica is true.
   */
  private static final DimensionValue spacingTiny;

  /**
   * Start padding from buildSpacingBinding when the limit is visible and isNorthAmerica is false.
   */
  private static final DimensionValue zeroDimen;

  /**
   * Bottom padding of the limit number, applied only in the North American style.
   */
  private static final DimensionValue iconOffset;

  /**
   * Bottom padding of the current-speed text outside the North American style.
   */
  private static final DimensionValue spacingMedium;

  /**
   * Bottom padding of the unit label under the North American sign.
   */
  private static final DimensionValue marginSmall;

  /**
   * Bottom padding of the unit label beside the current speed.
   */
  private static final DimensionValue marginMedium;

  static {
    // Each dimension is packed into an int; whole and fractional values use different encodings.
    int lineHeightAltFallback = 6913;
    // Each value is first tested for being whole. 60.0 is whole, so the literal 15361 is taken and
    // roundToInt is not evaluated. In every entry of this block, the whole-number literal equals
    // value × 256 + 1, and the value passed to roundToInt is value × 128.
    signSizeLarge = new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361);
    signSizeMedium = new DimensionValue(!DoubleMath.isMathematicalInteger(55.0)
        ? (DoubleMath.roundToInt(7040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14081);
    dotSizeLarge = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    dotSizeSmall = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    // Both text-selector dimensions subtract a two-term sum from the same base width; only the dot
    // size differs, matching the padding chosen in speedLimitNodes[5].
    DimensionValue dimension = SpeedLimitBinding.defaultDimen;
    Dimension[] valueBindingArr = {dotSizeLarge, dotSizeLarge};
    SumFloatSpec dotPaddingSum = new SumFloatSpec(valueBindingArr, valueBindingArr);
    speedLimitTextSelector =
        new DifferenceFloatSpec(new Object[] {dimension, dotPaddingSum}, dimension, dotPaddingSum);
    DimensionValue dimension2 = SpeedLimitBinding.defaultDimen;
    Dimension[] valueBindingArr2 = {dotSizeSmall, dotSizeSmall};
    SumFloatSpec dotPaddingSum2 = new SumFloatSpec(valueBindingArr2, valueBindingArr2);
    speedLimitTextSelectorAlt =
        new DifferenceFloatSpec(new Object[] {dimension2, dotPaddingSum2}, dimension2, dotPaddingSum2);
    cornerRadiusLarge = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    // 27.5 is not whole, so this entry takes the computed branch: 3520 rounds to itself, and (3520
    // & 0xffffff) << 8 | 0x11 = 901120 + 17 = 901137. The literal 6913 on the other side of the
    // conditional is not reached.
    cornerRadiusSmall = new DimensionValue(!DoubleMath.isMathematicalInteger(27.5)
        ? (DoubleMath.roundToInt(3520.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913);
    cornerRadiusMedium = new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
        ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401);
    // The int is handed straight to ColorValue with no conversion.
    scrimColor = new ColorValue(-15656932);
    pillWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(39.0)
        ? (DoubleMath.roundToInt(4992.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9985);
    labelWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(55.0)
        ? (DoubleMath.roundToInt(7040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14081);
    marginStart = new DimensionValue(!DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169);
    paddingStart = new DimensionValue(!DoubleMath.isMathematicalInteger(25.0)
        ? (DoubleMath.roundToInt(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401);
    paddingEnd = new DimensionValue(!DoubleMath.isMathematicalInteger(27.0)
        ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913);
    paddingTopSmall = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    textSizeSmall = new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
        ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329);
    textSizeTiny = new DimensionValue(!DoubleMath.isMathematicalInteger(11.0)
        ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2817);
    lineHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(27.0)
        ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913);
    // 27.0 is whole, so this takes lineHeightAltFallback, 6913, which is the same int that
    // lineHeight gets; the two fields hold equal encodings.
    lineHeightAlt = new DimensionValue(!DoubleMath.isMathematicalInteger(27.0)
        ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : lineHeightAltFallback);
    spacingTiny = new DimensionValue(!DoubleMath.isMathematicalInteger(7.0)
        ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793);
    // Zero is whole, so this takes the literal 1. The same expression is rebuilt inline in several
    // bindings below instead of reusing this field.
    zeroDimen = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    iconOffset = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585);
    spacingMedium = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
    marginSmall = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    marginMedium = new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);
  }

  /**
   * Assembles the whole node tree on each call. Every selectExpression receives both alternatives
   * already built, so all branches and drawables are looked up no matter which flag values apply.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Slots 0–14 are card properties, 15 is the sign layout and 16 is the current-speed layout.
    // Every slot is assigned below; slot 3 gets Node.NONE rather than staying null on SDK 21 and
    // later.
    Node[] nodes = new Node[17];
    // The view model is created lazily from the binder's type argument.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Card visibility follows isEnabled, and the card width is the shared defaultDimen that also
    // sizes the sign container.
    nodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isEnabled());
    nodes[1] = LayoutFactory.layoutWidth((Sizeable) SpeedLimitBinding.defaultDimen);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isNorthAmerica picks between the signSizeLarge and signSizeMedium card heights.
    nodes[2] =
        Evaluators.selectExpression(
            cachedViewModel.isNorthAmerica(),
            LayoutFactory.layoutHeight((Sizeable) signSizeLarge),
            LayoutFactory.layoutHeight((Sizeable) signSizeMedium));
    Node valueBinding;
    // Below SDK 21 the card is told not to prevent corner overlap; from 21 on no property is set.
    if (Build.VERSION.SDK_INT < 21) {
      Boolean preventCornerOverlap = false;
      valueBinding =
          Evaluators.createExpression(
              CompatProperty.PREVENT_CORNER_OVERLAP, preventCornerOverlap, NoOpBindingListener.INSTANCE);
    } else {
      valueBinding = Node.NONE;
    }
    nodes[3] = valueBinding;
    // The background pairs a day resource colour with the static scrimColor for night.
    ColorValue2 cachedColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    ColorValue2 dayNightColor = scrimColor;
    DayNightColor valueBinding2 = new DayNightColor(cachedColor, dayNightColor);
    nodes[4] =
        Evaluators.createExpression(
            CompatProperty.CARD_BACKGROUND_COLOR, valueBinding2, NoOpBindingListener.INSTANCE);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Radius rule: North American cards get cornerRadiusLarge; other cards get cornerRadiusMedium
    // below SDK 21 and cornerRadiusSmall otherwise. For example, a non-North-American card on SDK
    // 19 gets the 25.0 value, and on SDK 26 the 27.5 value.
    Boolean isNorthAmerica2 = cachedViewModel.isNorthAmerica();
    DimensionValue dimensionValue2 = cornerRadiusLarge;
    Property2 largeCornerRadius =
        Evaluators.createExpression(
            CompatProperty.CARD_CORNER_RADIUS, dimensionValue2, NoOpBindingListener.INSTANCE);
    Boolean isPreLollipop = Build.VERSION.SDK_INT < 21;
    DimensionValue dimensionValue3 = cornerRadiusMedium;
    Property2 mediumCornerRadius =
        Evaluators.createExpression(
            CompatProperty.CARD_CORNER_RADIUS, dimensionValue3, NoOpBindingListener.INSTANCE);
    DimensionValue dimensionValue4 = cornerRadiusSmall;
    nodes[5] =
        Evaluators.selectExpression(
            isNorthAmerica2,
            largeCornerRadius,
            Evaluators.selectExpression(
                isPreLollipop,
                mediumCornerRadius,
                Evaluators.createExpression(
                    CompatProperty.CARD_CORNER_RADIUS, dimensionValue4, NoOpBindingListener.INSTANCE)));
    // Built afresh on every call from 3.0, giving the same literal 769 as dotSizeSmall and
    // marginSmall but a separate instance.
    DimensionValue elevation = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
    nodes[6] =
        Evaluators.createExpression(
            CompatProperty.CARD_ELEVATION, elevation, NoOpBindingListener.INSTANCE);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The attach and focus listeners come straight from the view model, so their behaviour lives
    // there.
    nodes[7] = LayoutFactory.onAttachStateChange(cachedViewModel.attachListener());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[8] = LayoutFactory.onFocusChange(cachedViewModel.focusListener());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // These three properties, the padding in slot 13 and backgroundRes in slot 10 are each bound
    // to the view-model method passed in, as they stand; long clicks are always turned off.
    nodes[9] = LayoutFactory.focusable(cachedViewModel.isAnimated());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[10] = LayoutFactory.backgroundRes(cachedViewModel.visibleVisibility());
    nodes[11] = LayoutFactory.longClickable(Boolean.valueOf(false));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[12] = LayoutFactory.autoFocus(cachedViewModel.hiddenVisibility());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[13] = LayoutFactory.padding(cachedViewModel.binding());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging parameters are attached under the UE3_PARAMS key so the card view carries them.
    Ue3LoggingParams ue3LoggingParams = cachedViewModel.ue3LoggingParams();
    nodes[14] =
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.INSTANCE);
    // Sign container slots: id, gravity, visibility, width, height, padding, then three children
    // in drawing order: the sign frame (6), the limit number (7) and the unit label (8). The
    // visibility value 0 is fixed here; the card itself is toggled by isEnabled.
    Node[] speedLimitNodes = new Node[9];
    speedLimitNodes[0] = LayoutFactory.id(Integer.valueOf(R.id.speed_limit));
    speedLimitNodes[1] = LayoutFactory.layoutGravity(Integer.valueOf(8388611));
    Integer zero = 0;
    speedLimitNodes[2] = LayoutFactory.visibility(zero);
    speedLimitNodes[3] = LayoutFactory.layoutWidth((Sizeable) SpeedLimitBinding.defaultDimen);
    Integer wrapContent = -2;
    speedLimitNodes[4] = LayoutFactory.layoutHeightParam(wrapContent);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The padding chosen here must match the dot size subtracted in the text-selector width, or
    // the sign frame would not fit the padded container.
    speedLimitNodes[5] =
        Evaluators.selectExpression(
            cachedViewModel.isNorthAmerica(),
            LayoutFactory.padding((Object) dotSizeLarge),
            LayoutFactory.padding((Object) dotSizeSmall));
    // Sign frame slots: width, height, centring rule, background.
    Node[] signNodes = new Node[4];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    signNodes[0] =
        Evaluators.selectExpression(
            cachedViewModel.isNorthAmerica(),
            LayoutFactory.layoutWidth((Sizeable) speedLimitTextSelector),
            LayoutFactory.layoutWidth((Sizeable) speedLimitTextSelectorAlt));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean isNorthAmerica5 = cachedViewModel.isNorthAmerica();
    Integer matchParent = -1;
    // In the North American style the frame height is matchParent; otherwise it equals the frame
    // width, making the sign square. For example, the non-North-American frame is defaultDimen − 2
    // × dotSizeSmall on each side.
    signNodes[1] =
        Evaluators.selectExpression(
            isNorthAmerica5,
            LayoutFactory.layoutHeightParam(matchParent),
            LayoutFactory.layoutHeight((Sizeable) speedLimitTextSelectorAlt));
    // This anchored rule, with verb 13 and no anchor view, is also used by the limit text, so the
    // frame and the number are placed alike.
    signNodes[2] =
        LayoutFactory.relativeLayoutRules(new Rule[] {new AnchoredRule(RuleVerb.of(13), null)});
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Four drawables are resolved: a day and night pair for each sign style, and isNorthAmerica
    // picks which pair becomes the frame background.
    Boolean isNorthAmerica6 = cachedViewModel.isNorthAmerica();
    DrawableValue naBackground = AndroidResource.cachedDrawable(R.drawable.redesigned_speedlimit_na_bg);
    DrawableValue naBackgroundNight =
        AndroidResource.cachedDrawable(R.drawable.redesigned_speedlimit_na_bg_night);
    Property2 eBackgroundDrawable2 =
        LayoutFactory.backgroundDrawable(new DayNightDrawable(naBackground, naBackgroundNight));
    DrawableValue worldBackground =
        AndroidResource.cachedDrawable(R.drawable.redesigned_speedlimit_world_bg);
    DrawableValue worldBackgroundNight =
        AndroidResource.cachedDrawable(R.drawable.redesigned_speedlimit_world_bg_night);
    signNodes[3] =
        Evaluators.selectExpression(
            isNorthAmerica6,
            eBackgroundDrawable2,
            LayoutFactory.backgroundDrawable(new DayNightDrawable(worldBackground, worldBackgroundNight)));
    // The frame is added before the number and the label, so in the relative layout they are drawn
    // over it.
    speedLimitNodes[6] = LayoutFactory.frameLayout(signNodes);
    Node[] speedLimitTextNodes = new Node[8];
    speedLimitTextNodes[0] = LayoutFactory.layoutWidthParam(wrapContent);
    speedLimitTextNodes[1] = LayoutFactory.layoutHeightParam(wrapContent);
    speedLimitTextNodes[2] =
        LayoutFactory.relativeLayoutRules(new Rule[] {new AnchoredRule(RuleVerb.of(13), null)});
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Only the North American number gets bottom padding (iconOffset); the other style gets a zero
    // dimension built inline, with the same encoding as zeroDimen.
    speedLimitTextNodes[3] =
        Evaluators.selectExpression(
            cachedViewModel.isNorthAmerica(),
            LayoutFactory.paddingBottom(iconOffset),
            LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The flag is read into a local before northAmericaTextSize is built, so the outer choice
    // below uses it while the inner choice reads isSpeedLimitThreeDigits directly.
    Boolean isNorthAmerica7 = cachedViewModel.isNorthAmerica();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Property2 northAmericaTextSize =
        Evaluators.selectExpression(
            cachedViewModel.isSpeedLimitThreeDigits(),
            LayoutFactory.textSize(paddingStart),
            LayoutFactory.textSize(marginStart));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Text-size matrix: North American and three digits → paddingStart (25); North American
    // otherwise → marginStart (28); other style and three digits → paddingTopSmall (24); other
    // style otherwise → paddingEnd (27). Three-digit limits get the smaller size in both styles.
    speedLimitTextNodes[4] =
        Evaluators.selectExpression(
            isNorthAmerica7,
            northAmericaTextSize,
            Evaluators.selectExpression(
                cachedViewModel.isSpeedLimitThreeDigits(),
                LayoutFactory.textSize(paddingTopSmall),
                LayoutFactory.textSize(paddingEnd)));
    // The same bold style value is reused for the unit labels and for the North American current
    // speed.
    Integer boldStyle = 1;
    speedLimitTextNodes[5] = LayoutFactory.textStyle(boldStyle);
    speedLimitTextNodes[6] =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_900));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    speedLimitTextNodes[7] = LayoutFactory.text(cachedViewModel.speedLimitText());
    speedLimitNodes[7] = LayoutFactory.textView(speedLimitTextNodes);
    Node[] speedLimitLabelNodes = new Node[9];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The label under the sign is toggled by isNorthAmerica through visibilityToggleVisible, while
    // the current-speed unit label uses visibilityToggleGone on the same flag.
    speedLimitLabelNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isNorthAmerica());
    speedLimitLabelNodes[1] = LayoutFactory.layoutWidthParam(wrapContent);
    speedLimitLabelNodes[2] = LayoutFactory.layoutHeightParam(wrapContent);
    // Verbs 12 and 14 with no anchor view; the current-speed unit label repeats this pair of
    // rules.
    speedLimitLabelNodes[3] =
        LayoutFactory.relativeLayoutRules(
            new AnchoredRule(RuleVerb.of(12), null), new AnchoredRule(RuleVerb.of(14), null));
    speedLimitLabelNodes[4] = LayoutFactory.paddingBottom(marginSmall);
    speedLimitLabelNodes[5] = LayoutFactory.textSize(textSizeSmall);
    speedLimitLabelNodes[6] = LayoutFactory.textStyle(boldStyle);
    speedLimitLabelNodes[7] =
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_900));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    speedLimitLabelNodes[8] = LayoutFactory.labelText(cachedViewModel.unitLabel());
    speedLimitNodes[8] = LayoutFactory.textView(speedLimitLabelNodes);
    // The finished sign container goes into card slot 15, ahead of the current-speed container in
    // slot 16.
    nodes[15] = LayoutFactory.relativeLayoutBinder(speedLimitNodes);
    // Current-speed container slots: visibility from isDismissable, width, height, gravity, the
    // speed text (4) and its unit label (5).
    Node[] currentSpeedNodes = new Node[6];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    currentSpeedNodes[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.isDismissable());
    currentSpeedNodes[1] = LayoutFactory.layoutWidthParam(wrapContent);
    currentSpeedNodes[2] = LayoutFactory.layoutHeightParam(wrapContent);
    currentSpeedNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    Node[] currentSpeedTextNodes = new Node[10];
    // Slot 0 is filled with Node.NONE so the array holds no null.
    currentSpeedTextNodes[0] = Node.NONE;
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean isSpeedLimitVisible = cachedViewModel.isSpeedLimitVisible();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The wider minimum widths apply only when the limit is visible and isNorthAmerica is true. In
    // that case three-digit speeds get labelWidth (55) and others get pillWidth (39); in every
    // other case the minimum is defaultDimen.
    Boolean andPair = Evaluators.andPair(isSpeedLimitVisible, cachedViewModel.isNorthAmerica());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    currentSpeedTextNodes[1] =
        Evaluators.selectExpression(
            andPair,
            Evaluators.selectExpression(
                cachedViewModel.isCurrentSpeedThreeDigits(),
                LayoutFactory.minWidth(labelWidth),
                LayoutFactory.minWidth(pillWidth)),
            LayoutFactory.minWidth(SpeedLimitBinding.defaultDimen));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The North American style gets zero bottom padding here; the other style gets spacingMedium.
    currentSpeedTextNodes[2] =
        Evaluators.selectExpression(
            cachedViewModel.isNorthAmerica(),
            LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
            LayoutFactory.paddingBottom(spacingMedium));
    // The spacing rule is built by a helper because the unit label needs the same three-way start
    // padding; each call makes new node instances.
    currentSpeedTextNodes[3] = buildSpacingBinding();
    currentSpeedTextNodes[4] = LayoutFactory.layoutHeightParam(matchParent);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both branches encode 27.0 with the same literal, so the chosen text size is the same for
    // either style.
    currentSpeedTextNodes[5] =
        Evaluators.selectExpression(
            cachedViewModel.isNorthAmerica(),
            LayoutFactory.textSize(lineHeight),
            LayoutFactory.textSize(lineHeightAlt));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The North American style is bold; otherwise style zero is used.
    currentSpeedTextNodes[6] =
        Evaluators.selectExpression(
            cachedViewModel.isNorthAmerica(),
            LayoutFactory.textStyle(boldStyle),
            LayoutFactory.textStyle(zero));
    currentSpeedTextNodes[7] = LayoutFactory.gravity(Integer.valueOf(17));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Colour rule: over the limit with the warning active → red (700 by day, 500 by night); over
    // the limit without the warning → yellow (900 by day, yellow700 by night); not over the limit
    // → grey (900 by day, 200 by night). isOverLimitWarningActive is only consulted inside the
    // over-limit branch.
    Boolean isOverLimit = cachedViewModel.isOverLimit();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean isOverLimitWarningActive = cachedViewModel.isOverLimitWarningActive();
    ColorValue2 cachedColor2 = AndroidResource.cachedColor(R.color.qu_google_red_700);
    ColorValue2 cachedColor3 = AndroidResource.cachedColor(R.color.qu_google_red_500);
    Property2 textColor3 = LayoutFactory.textColor(new DayNightColor(cachedColor2, cachedColor3));
    ColorValue2 cachedColor4 = AndroidResource.cachedColor(R.color.qu_yellow_900);
    ColorValue2 cachedColor5 = AndroidResource.cachedColor(R.color.quantum_yellow700);
    Property2 selectExpression7 =
        Evaluators.selectExpression(
            isOverLimitWarningActive,
            textColor3,
            LayoutFactory.textColor(new DayNightColor(cachedColor4, cachedColor5)));
    ColorValue2 cachedColor6 = AndroidResource.cachedColor(R.color.qu_grey_900);
    ColorValue2 cachedColor7 = AndroidResource.cachedColor(R.color.qu_grey_200);
    currentSpeedTextNodes[8] =
        Evaluators.selectExpression(
            isOverLimit,
            selectExpression7,
            LayoutFactory.textColor(new DayNightColor(cachedColor6, cachedColor7)));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The displayed number comes from currentSpeedText; everything else on this view only styles
    // it.
    currentSpeedTextNodes[9] = LayoutFactory.text(cachedViewModel.currentSpeedText());
    currentSpeedNodes[4] = LayoutFactory.textView(currentSpeedTextNodes);
    Node[] currentSpeedUnitNodes = new Node[10];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This unit label uses the same padding, start spacing and bold style as the speed text, but a
    // smaller fixed size (textSizeTiny).
    currentSpeedUnitNodes[0] = LayoutFactory.visibilityToggleGone(cachedViewModel.isNorthAmerica());
    currentSpeedUnitNodes[1] = LayoutFactory.layoutWidthParam(wrapContent);
    currentSpeedUnitNodes[2] = LayoutFactory.layoutHeightParam(wrapContent);
    currentSpeedUnitNodes[3] =
        LayoutFactory.relativeLayoutRules(
            new AnchoredRule(RuleVerb.of(12), null), new AnchoredRule(RuleVerb.of(14), null));
    currentSpeedUnitNodes[4] = LayoutFactory.paddingBottom(marginMedium);
    // Sharing buildSpacingBinding keeps this label's start padding identical to the speed text's
    // in every state.
    currentSpeedUnitNodes[5] = buildSpacingBinding();
    currentSpeedUnitNodes[6] = LayoutFactory.textSize(textSizeTiny);
    currentSpeedUnitNodes[7] = LayoutFactory.textStyle(boldStyle);
    ColorValue2 cachedColor8 = AndroidResource.cachedColor(R.color.qu_grey_900);
    ColorValue2 cachedColor9 = AndroidResource.cachedColor(R.color.qu_grey_200);
    currentSpeedUnitNodes[8] = LayoutFactory.textColor(new DayNightColor(cachedColor8, cachedColor9));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // CardView is the root view type; the CompatProperty card settings in slots 3–6 are applied to
    // it.
    Class<CardView> viewType = CardView.class;
    currentSpeedUnitNodes[9] = LayoutFactory.labelText(cachedViewModel.unitLabel());
    currentSpeedNodes[5] = LayoutFactory.textView(currentSpeedUnitNodes);
    nodes[16] = LayoutFactory.relativeLayoutBinder(currentSpeedNodes);
    return new ViewTypeNode(viewType, nodes);
  }

  /**
   * Start padding for the current-speed text and its unit: spacingTiny when the limit is visible
   * and isNorthAmerica is true, zeroDimen when the limit is visible in the other style, and a
   * freshly built zero dimension when the limit is hidden. Only the first case adds any space. For
   * example, a hidden limit in the North American style still gets zero padding, because
   * visibility is checked first.
   */
  private final Property2<ViewModel> buildSpacingBinding() {
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility is read before the nested choice, which reads isNorthAmerica only once the view
    // model is guaranteed to exist.
    Boolean isSpeedLimitVisible = cachedViewModel.isSpeedLimitVisible();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (SpeedLimitViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return Evaluators.selectExpression(
        isSpeedLimitVisible,
        Evaluators.selectExpression(
            cachedViewModel.isNorthAmerica(),
            LayoutFactory.paddingStart(spacingTiny),
            LayoutFactory.paddingStart(zeroDimen)),
        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
  }
}
