/*
 * Builds a declarative view tree for a car guided-navigation maneuver card bound to a
 * ManeuverViewModel. The static initializer computes the packed dip sizes and style objects once,
 * and getLayout reads them while it assembles the tree. The tree has an upper area, showing either
 * a label frame or a maneuver column (image, text and step cue), and a lower strip holding a
 * secondary label, multi-icon view or next-turn view. Two overlay frames sit on top. Values come
 * from a lazily created view-model proxy and are handed to Evaluators and LayoutFactory rather
 * than used directly. wrapChildren adds a visual-element and logging frame around each overlay.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.FlexDimension;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.FlexKind;
import com.google.android.apps.gmm.car.binding.MinWidthCondition;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.binding.WidthCondition;
import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LayoutConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIcons;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCue;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.FontFamily;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewBinders;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.PackedDimension;
import com.google.android.libraries.curvular.nodes.Attribute;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.runtime.ConditionRegistry;
import com.google.android.libraries.curvular.runtime.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Creates the layout for the GuidedNav surface.
 */
public class GuidedNavLayout extends ViewModelBinder<ManeuverViewModel> {
  /**
   * Height of the maneuver frame: 72 dip, built with CONDENSED_AUTO and 370, plus an 80 dip node
   * keyed at 400 (see the static block).
   */
  private static final DimensionValue largeIconStyle;
  /**
   * Height of the lower strip: 48 dip, built with CONDENSED_AUTO and 370, plus a 56 dip node keyed
   * at 400.
   */
  private static final DimensionValue smallIconStyle;
  /**
   * Step cue style used when none of the compact conditions hold; its first size is a fixed 40 dip
   * and the rest are fixed CarSizes values.
   */
  private static final LayoutConfig stepCueTextStyle;
  /**
   * Despite the name, holds text sizes: CarSizes.defaultTextSize by default and
   * CarSizes.largeTextSize in a node keyed at 420.
   */
  private static final DimensionValue primaryIconStyle;
  /**
   * Text sizes again: CarSizes.defaultTextSize by default and CarSizes.mediumTextSize in a node
   * keyed at 420.
   */
  private static final DimensionValue secondaryIconStyle;
  /**
   * Compact step cue style, chosen when there is a next turn, multi icons or label mode; it is
   * built from the two flex text sizes above.
   */
  private static final LayoutConfig stepCueStyle;
  /**
   * Next-turn view style with both dimensions set to 32 dip.
   */
  private static final NextTurnTextStyle nextTurnTextStyle;

  // Packed dip values: whole numbers are stored as value << 8 | 1, others in 1/128 steps with flags 0x11.
  static {
    // 72.0 is a whole number, so the condition is false and the packed value is 72 << 8 | 1 =
    // 18432 + 1 = 18433; the 9216 branch (72 × 128) is never taken for whole inputs.
    ResponsiveDimension largeIcon = new ResponsiveDimension(MinWidthCondition.CONDENSED_AUTO,
            new PackedDimension(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433), 370);
    // 80 is whole, so the value is 80 << 8 | 1 = 20481.
    PackedDimension largeIconWide = new PackedDimension(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
    // The breakpoints list is assigned after construction: the 80 dip node keyed at 400 is put in
    // front of whatever breakpoints the constructor left.
    largeIcon.breakpoints = new FlexDimensionNode(largeIconWide, 400, largeIcon.breakpoints);
    largeIconStyle = largeIcon;
    // 48 is whole, so the value is 48 << 8 | 1 = 12289.
    ResponsiveDimension smallIcon = new ResponsiveDimension(MinWidthCondition.CONDENSED_AUTO,
            new PackedDimension(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289), 370);
    // 56 is whole, so the value is 56 << 8 | 1 = 14337.
    PackedDimension smallIconWide = new PackedDimension(!DoubleMath.isMathematicalInteger(56.0)
            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337);
    smallIcon.breakpoints = new FlexDimensionNode(smallIconWide, 400, smallIcon.breakpoints);
    smallIconStyle = smallIcon;
    // Packs 40 dip as 10241, 0 dip as 0 << 8 | 1 = 1 and 4 dip as 4 << 8 | 1 = 1025; the trailing
    // arguments match stepCueStyle, so only the leading sizes differ.
    stepCueTextStyle = new LayoutConfig(new PackedDimension(!DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241), CarSizes.largeTextSize,
            CarSizes.defaultTextSize, CarSizes.largeTextSize,
            new PackedDimension(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), 1.0F, false,
            CarStyles.secondaryTextColor, 1.0F, 1.0F, 1.0F, FontFamily.CONDENSED, 2,
            new PackedDimension(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // Default size is CarSizes.defaultTextSize; the larger size is added below as the list head.
    FlexDimension primary = new FlexDimension(FlexKind.SECOND,
            CarSizes.defaultTextSize);
    PackedDimension primaryWide = CarSizes.largeTextSize;
    // An exception here is thrown during static initialization, so the class fails to initialize
    // (ExceptionInInitializerError) and cannot be used at all.
    if (primaryWide == null) {
      throw new NullPointerException();
    }
    // Prepends the large text size, keyed at 420, to the existing head list.
    primary.head = new FlexDimensionNode((DimensionValue) primaryWide, 420, primary.head);
    primaryIconStyle = primary;
    FlexDimension secondary = new FlexDimension(FlexKind.SECOND,
            CarSizes.defaultTextSize);
    PackedDimension secondaryWide = CarSizes.mediumTextSize;
    if (secondaryWide == null) {
      throw new NullPointerException();
    }
    // Same construction as primary, but with the medium text size at the 420 key.
    secondary.head = new FlexDimensionNode((DimensionValue) secondaryWide, 420, secondary.head);
    secondaryIconStyle = secondary;
    // Reads primaryIconStyle and secondaryIconStyle, so it must come after both assignments above;
    // moved earlier, it would receive nulls.
    stepCueStyle = new LayoutConfig(primaryIconStyle, secondaryIconStyle, CarSizes.defaultTextSize, secondaryIconStyle,
            new PackedDimension(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1), 1.0F, false,
            CarStyles.secondaryTextColor, 1.0F, 1.0F, 1.0F, FontFamily.CONDENSED, 2,
            new PackedDimension(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // 32 is whole, so both dimensions pack to 32 << 8 | 1 = 8193.
    nextTurnTextStyle = new NextTurnTextStyle(new PackedDimension(!DoubleMath.isMathematicalInteger(32.0)
            ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193),
            new PackedDimension(!DoubleMath.isMathematicalInteger(32.0)
            ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
  }

  /**
   * Builds the full node tree bottom-up, filling each child array before wrapping it in its
   * parent; node order inside each array is the order handed to the factory.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] labelFrameNodes = new Node[2];
    // Creates the proxy once from the raw class of the bound view-model type (the raw class is
    // unwrapped for generics); every later identical check finds it set and does nothing.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Label frame shows only in label mode; the maneuver column is made gone on the same flag, so
    // exactly one of them appears in the upper area.
    labelFrameNodes[0] = LayoutFactory.visible(viewModelProxy.isLabelMode());
    Node[] labelNodes = new Node[11];
    // Shared value used as both width and height for several wrapped views below.
    Integer wrapContent = -2;
    labelNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    labelNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer startCenterVertical = 8388627;
    labelNodes[2] = LayoutFactory.gravity(startCenterVertical);
    labelNodes[3] = LayoutFactory.layoutMarginStart(CarSizes.iconInset);
    labelNodes[4] = LayoutFactory.layoutMarginEnd(CarSizes.iconInset);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Primary label text from the view model, shown by the SqueezedLabelView named at the end of
    // this array.
    labelNodes[5] = LayoutFactory.text(viewModelProxy.getPrimaryLabel());
    labelNodes[6] = TextStyles.defaultStyle;
    labelNodes[7] = LayoutFactory.textColor(CarStyles.primaryTextColor);
    // Desired text size of 40 dip packs to 10241; the minimum below, 28 dip, packs to 28 << 8 | 1
    // = 7169.
    int desiredTextSize = !DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
    PackedDimension desiredTextDimension = new PackedDimension(desiredTextSize);
    labelNodes[8] = Evaluators.property(ViewPropertyKey.DESIRED_TEXT_SIZE, desiredTextDimension,
            ViewBinders.DEFAULT);
    int minTextSize = !DoubleMath.isMathematicalInteger(28.0)
            ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169;
    Class<SqueezedLabelView> labelClass = SqueezedLabelView.class;
    PackedDimension minTextDimension = new PackedDimension(minTextSize);
    labelNodes[9] = Evaluators.property(ViewPropertyKey.MIN_TEXT_SIZE, minTextDimension,
            ViewBinders.DEFAULT);
    // Unit value reused later as the layout weight of both the step cue frame and the upper area.
    Float unit = 1.0F;
    labelNodes[10] = Evaluators.property(ViewPropertyKey.MIN_SCALE_X, unit,
            ViewBinders.DEFAULT);
    // Pairs the SqueezedLabelView class with its eleven property nodes; the array must be filled
    // completely first.
    labelFrameNodes[1] = new ViewTypeNode(labelClass, labelNodes);
    PropertyNode labelFrame = LayoutFactory.frameLayout(labelFrameNodes);
    Node[] maneuverColumnNodes = new Node[4];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    maneuverColumnNodes[0] = LayoutFactory.gone(viewModelProxy.isLabelMode());
    Integer one = 1;
    maneuverColumnNodes[1] = LayoutFactory.orientation(one);
    Node[] maneuverFrameNodes = new Node[5];
    maneuverFrameNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    // Frame height follows largeIconStyle, so it changes with the 400 breakpoint.
    maneuverFrameNodes[1] = LayoutFactory.height((Dimension) largeIconStyle);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean wideLayout = viewModelProxy.isWideLayout();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // One gravity is used only when the layout is wide and maneuver text is visible; any other
    // combination uses the other value.
    maneuverFrameNodes[2] = Evaluators.conditional(Evaluators.and(wideLayout, viewModelProxy.isManeuverTextVisible()),
            LayoutFactory.gravity(Integer.valueOf(8388611)), LayoutFactory.gravity(one));
    Node[] maneuverImageNodes = new Node[8];
    int imageWidth = !DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    // Maneuver image is a fixed 48 × 48 dip (12289 each), independent of the responsive frame
    // height.
    maneuverImageNodes[0] = LayoutFactory.width((Dimension) new PackedDimension(imageWidth));
    int imageHeight = !DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    maneuverImageNodes[1] = LayoutFactory.height((Dimension) new PackedDimension(imageHeight));
    maneuverImageNodes[2] = LayoutFactory.gravity(startCenterVertical);
    maneuverImageNodes[3] = LayoutFactory.layoutMarginStart(CarSizes.iconInset);
    maneuverImageNodes[4] = LayoutFactory.layoutMarginEnd(CarSizes.iconInset);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    maneuverImageNodes[5] = LayoutFactory.visible(viewModelProxy.isManeuverImageVisible());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Maneuver icon is passed through the nav view binder as the MANEUVER property of
    // ManeuverImageView.
    TurnIcon maneuver = viewModelProxy.getManeuver();
    maneuverImageNodes[6] = Evaluators.property(NavViewProperty.MANEUVER, maneuver,
            NavViewBindings.NAV_VIEW_BINDER);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<ManeuverImageView> maneuverImageClass = ManeuverImageView.class;
    Boolean highlighted = viewModelProxy.isHighlighted();
    DayNightColor highlightedColor = CarStyles.highlightedManeuverColor;
    Attribute highlightedManeuverColor = Evaluators.property(NavViewProperty.MANEUVER_COLOR, highlightedColor,
            NavViewBindings.NAV_VIEW_BINDER);
    DayNightColor normalColor = CarStyles.maneuverColor;
    // Highlighted state picks the highlighted maneuver color; otherwise the normal maneuver color.
    maneuverImageNodes[7] = Evaluators.conditional(highlighted, highlightedManeuverColor,
            Evaluators.property(NavViewProperty.MANEUVER_COLOR, normalColor,
            NavViewBindings.NAV_VIEW_BINDER));
    maneuverFrameNodes[3] = new ViewTypeNode(maneuverImageClass, maneuverImageNodes);
    Node[] maneuverTextNodes = new Node[8];
    maneuverTextNodes[0] = LayoutFactory.layoutHeight(wrapContent);
    maneuverTextNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    maneuverTextNodes[2] = LayoutFactory.gravity(startCenterVertical);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean imageVisible = viewModelProxy.isManeuverImageVisible();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Wider start margin when the image is visible or the layout is wide; the icon inset is used
    // only when both are false.
    maneuverTextNodes[3] = Evaluators.conditional(Evaluators.or(imageVisible, viewModelProxy.isWideLayout()),
            LayoutFactory.layoutMarginStart(CarSizes.wideInset), LayoutFactory.layoutMarginStart(CarSizes.iconInset));
    maneuverTextNodes[4] = LayoutFactory.layoutMarginEnd(CarSizes.iconInset);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    maneuverTextNodes[5] = LayoutFactory.visible(viewModelProxy.isManeuverTextVisible());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    maneuverTextNodes[6] = LayoutFactory.text(viewModelProxy.getManeuverText());
    // Maneuver text uses the primary text color at title size.
    maneuverTextNodes[7] = TextStyles.create(CarStyles.primaryTextColor, CarSizes.titleTextSize);
    maneuverFrameNodes[4] = LayoutFactory.textView(maneuverTextNodes);
    maneuverColumnNodes[2] = LayoutFactory.frameLayout(maneuverFrameNodes);
    Node[] stepCueFrameNodes = new Node[6];
    Integer zero = 0;
    // Zero height with weight 1 lets this frame take the height left in the column after the
    // maneuver frame.
    stepCueFrameNodes[0] = LayoutFactory.layoutHeight(zero);
    stepCueFrameNodes[1] = LayoutFactory.layoutWeight(unit);
    stepCueFrameNodes[2] = LayoutFactory.paddingStart(CarSizes.iconInset);
    stepCueFrameNodes[3] = LayoutFactory.paddingEnd(CarSizes.iconInset);
    // A fresh Boolean instance serves as the identity key of a width-dependent condition.
    Boolean paddingCondition = new Boolean(false);
    WidthCondition paddingWidthCondition = new WidthCondition(2, 420);
    ConditionRegistry.INSTANCE.register(ConditionRegistry.keyOf(paddingCondition), paddingWidthCondition);
    // When the width condition does not hold, the frame gets the icon inset as top padding; when
    // it holds, top padding is zero pixels.
    stepCueFrameNodes[4] = Evaluators.conditional(Evaluators.not(paddingCondition), LayoutFactory.paddingTop(CarSizes.iconInset),
            LayoutFactory.paddingTopPixels(zero));
    Node[] stepCueNodes = new Node[8];
    stepCueNodes[0] = LayoutFactory.layoutHeight(wrapContent);
    // Separate key with the same WidthCondition(2, 420), registered on its own so the gravity
    // binding has its own identity.
    Boolean gravityCondition = new Boolean(false);
    WidthCondition gravityWidthCondition = new WidthCondition(2, 420);
    ConditionRegistry.INSTANCE.register(ConditionRegistry.keyOf(gravityCondition), gravityWidthCondition);
    Boolean centered = Evaluators.not(gravityCondition);
    Integer centerVertical = 16;
    // Gravity 16 applies when the width condition does not hold, 48 when it does.
    stepCueNodes[1] = Evaluators.conditional(centered, LayoutFactory.gravity(centerVertical),
            LayoutFactory.gravity(Integer.valueOf(48)));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    stepCueNodes[2] = LayoutFactory.visible(viewModelProxy.isStepCueVisible());
    // Reused for ALLOW_TWO_LINES, the secondary label's single-line flag and the upper overlay's
    // clickable flag.
    Boolean enabled = true;
    stepCueNodes[3] = Evaluators.property(NavViewProperty.ALLOW_TWO_LINES, enabled,
            NavViewBindings.NAV_VIEW_BINDER);
    DayNightColor stepCueTextColor = CarStyles.primaryTextColor;
    stepCueNodes[4] = Evaluators.property(NavViewProperty.TEXT_COLOR, stepCueTextColor,
            NavViewBindings.NAV_VIEW_BINDER);
    // Reused for INCLUDE_FONT_PADDING and for making the root overlay non-clickable.
    Boolean disabled = false;
    stepCueNodes[5] = Evaluators.property(NavViewProperty.INCLUDE_FONT_PADDING, disabled,
            NavViewBindings.NAV_VIEW_BINDER);
    // Any one true value selects the compact style; for example hasNextTurn true with the other
    // two false still gives stepCueStyle, and only all three false gives stepCueTextStyle.
    Boolean[] compactConditions = new Boolean[3];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    compactConditions[0] = viewModelProxy.hasNextTurn();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    compactConditions[1] = viewModelProxy.hasMultiIcons();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    compactConditions[2] = viewModelProxy.isLabelMode();
    Boolean compact = Evaluators.or(compactConditions);
    LayoutConfig compactStyle = GuidedNavLayout.stepCueStyle;
    Attribute compactStyleAttribute = Evaluators.property(NavViewProperty.STEP_CUE_VIEW_STYLE, compactStyle,
            NavViewBindings.NAV_VIEW_BINDER);
    LayoutConfig defaultStyle = GuidedNavLayout.stepCueTextStyle;
    stepCueNodes[6] = Evaluators.conditional(compact, compactStyleAttribute,
            Evaluators.property(NavViewProperty.STEP_CUE_VIEW_STYLE, defaultStyle,
            NavViewBindings.NAV_VIEW_BINDER));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<StepCueView> stepCueClass = StepCueView.class;
    // Step cue content for StepCueView, bound after its style so both are in the same property
    // list.
    StepCue stepCue = viewModelProxy.getStepCue();
    stepCueNodes[7] = Evaluators.property(NavViewProperty.STEP_CUE, stepCue,
            NavViewBindings.NAV_VIEW_BINDER);
    stepCueFrameNodes[5] = new ViewTypeNode(stepCueClass, stepCueNodes);
    maneuverColumnNodes[3] = LayoutFactory.frameLayout(stepCueFrameNodes);
    PropertyNode maneuverColumn = LayoutFactory.linearLayout(maneuverColumnNodes);
    Node[] secondaryLabelFrameNodes = new Node[2];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Secondary label shows only in label mode, like the primary label frame.
    secondaryLabelFrameNodes[0] = LayoutFactory.visible(viewModelProxy.isLabelMode());
    Node[] secondaryLabelNodes = new Node[9];
    secondaryLabelNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    secondaryLabelNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    secondaryLabelNodes[2] = LayoutFactory.gravity(startCenterVertical);
    secondaryLabelNodes[3] = LayoutFactory.layoutMarginStart(CarSizes.iconInset);
    secondaryLabelNodes[4] = LayoutFactory.layoutMarginEnd(CarSizes.iconInset);
    // One line, cut with an ellipsis at the end when too long.
    secondaryLabelNodes[5] = LayoutFactory.singleLine(enabled);
    secondaryLabelNodes[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    secondaryLabelNodes[7] = LayoutFactory.text(viewModelProxy.getSecondaryLabel());
    secondaryLabelNodes[8] = TextStyles.create(CarStyles.primaryTextColor, CarSizes.defaultTextSize);
    secondaryLabelFrameNodes[1] = LayoutFactory.textView(secondaryLabelNodes);
    PropertyNode secondaryLabelFrame = LayoutFactory.frameLayout(secondaryLabelFrameNodes);
    Node[] multiIconFrameNodes = new Node[2];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean noMultiIcons = Evaluators.not(viewModelProxy.hasMultiIcons());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Multi-icon frame is gone unless the model has multi icons and is not in label mode.
    multiIconFrameNodes[0] = LayoutFactory.gone(Evaluators.or(noMultiIcons, viewModelProxy.isLabelMode()));
    Node[] multiIconNodes = new Node[4];
    multiIconNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    // Height -1 is passed here, unlike the -2 used elsewhere in this method.
    multiIconNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    multiIconNodes[2] = LayoutFactory.gravity(Integer.valueOf(17));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<MultiIconView> multiIconClass = MultiIconView.class;
    MultiIcons multiIcons = viewModelProxy.getMultiIcons();
    multiIconNodes[3] = Evaluators.property(NavViewProperty.MULTI_ICON_VIEW_ICONS, multiIcons,
            NavViewBindings.NAV_VIEW_BINDER);
    multiIconFrameNodes[1] = new ViewTypeNode(multiIconClass, multiIconNodes);
    PropertyNode multiIconFrame = LayoutFactory.frameLayout(multiIconFrameNodes);
    Node[] nextTurnNodes = new Node[8];
    nextTurnNodes[0] = LayoutFactory.paddingStart(CarSizes.iconInset);
    nextTurnNodes[1] = LayoutFactory.layoutGravity(centerVertical);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean noNextTurn = Evaluators.not(viewModelProxy.hasNextTurn());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean nextTurnHiddenByIcons = Evaluators.or(noNextTurn, viewModelProxy.hasMultiIcons());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Next-turn view shows only with a next turn, no multi icons and no label mode; for example
    // hasNextTurn true with hasMultiIcons true hides it, so multi icons win over the next turn.
    nextTurnNodes[2] = LayoutFactory.gone(Evaluators.or(nextTurnHiddenByIcons, viewModelProxy.isLabelMode()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<NextTurnTextView> nextTurnClass = NextTurnTextView.class;
    TurnIcon nextTurnManeuver = viewModelProxy.getNextTurnManeuver();
    nextTurnNodes[3] = Evaluators.property(NavViewProperty.MANEUVER, nextTurnManeuver,
            NavViewBindings.NAV_VIEW_BINDER);
    DayNightColor nextTurnColor = CarStyles.nextTurnColor;
    nextTurnNodes[4] = Evaluators.property(NavViewProperty.MANEUVER_COLOR, nextTurnColor,
            NavViewBindings.NAV_VIEW_BINDER);
    // Uses the static 32 dip style; text color and size are set separately by the TextStyles node
    // below.
    NextTurnTextStyle textStyle = nextTurnTextStyle;
    nextTurnNodes[5] = Evaluators.property(NavViewProperty.NEXT_TURN_TEXT_VIEW_STYLE, textStyle,
            NavViewBindings.NAV_VIEW_BINDER);
    nextTurnNodes[6] = TextStyles.create(CarStyles.secondaryTextColor, CarSizes.defaultTextSize);
    nextTurnNodes[7] = LayoutFactory.textAlignment(5);
    ViewTypeNode nextTurnView = new ViewTypeNode(nextTurnClass, nextTurnNodes);
    // Root frame: the content linear layout first, then the root overlay, in that order.
    Node[] rootNodes = new Node[2];
    Node[] contentNodes = new Node[3];
    contentNodes[0] = LayoutFactory.orientation(one);
    Node[] upperNodes = new Node[5];
    upperNodes[0] = LayoutFactory.layoutHeight(zero);
    // Upper area takes the height left over after the lower strip, which has a fixed height from
    // smallIconStyle.
    upperNodes[1] = LayoutFactory.layoutWeight(unit);
    upperNodes[2] = labelFrame;
    upperNodes[3] = maneuverColumn;
    Node[] upperOverlayNodes = new Node[4];
    // The car API decides between content padding and a zero padding (0 dip packs to 1).
    Boolean contentPadding = CarApiHolder.instance.useContentPadding();
    Attribute padding = LayoutFactory.padding(CarSizes.contentPadding);
    int noPadding = !DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    upperOverlayNodes[0] = Evaluators.conditional(contentPadding, padding, LayoutFactory.padding(new PackedDimension(noPadding)));
    Boolean focusHighlight = CarApiHolder.instance.useFocusHighlight();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Upper overlay appears only when focus highlighting is enabled and the item is highlighted.
    upperOverlayNodes[1] = LayoutFactory.visible(Evaluators.and(focusHighlight, viewModelProxy.isHighlighted()));
    upperOverlayNodes[2] = LayoutFactory.background(CarIcons.rippleBackground(null, -1375731713, true, true));
    upperOverlayNodes[3] = LayoutFactory.clickable(enabled);
    // The overlay nodes become extra children of the frame that wrapChildren builds, after its
    // visual-element and logging nodes.
    upperNodes[4] = wrapChildren(upperOverlayNodes);
    contentNodes[1] = LayoutFactory.frameLayout(upperNodes);
    Node[] lowerNodes = new Node[6];
    lowerNodes[0] = LayoutFactory.height((Dimension) smallIconStyle);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Highlighted state switches the strip between the two car background drawables.
    lowerNodes[1] = Evaluators.conditional(viewModelProxy.isHighlighted(), LayoutFactory.background((DrawableValue) CarStyles.highlightedBackground),
            LayoutFactory.background((DrawableValue) CarStyles.normalBackground));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean nextTurn = viewModelProxy.hasNextTurn();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean nextTurnOrIcons = Evaluators.or(nextTurn, viewModelProxy.hasMultiIcons());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Strip shows when any of its three children can show: a next turn, multi icons or label mode.
    lowerNodes[2] = LayoutFactory.visible(Evaluators.or(nextTurnOrIcons, viewModelProxy.isLabelMode()));
    lowerNodes[3] = secondaryLabelFrame;
    lowerNodes[4] = multiIconFrame;
    lowerNodes[5] = nextTurnView;
    contentNodes[2] = LayoutFactory.frameLayout(lowerNodes);
    rootNodes[0] = LayoutFactory.linearLayout(contentNodes);
    Node[] rootOverlayNodes = new Node[3];
    // Root overlay is gone whenever focus highlighting is on, and the upper overlay needs it on,
    // so at most one overlay is visible at a time.
    rootOverlayNodes[0] = LayoutFactory.gone(Boolean.valueOf(CarApiHolder.instance.useFocusHighlight()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean rootHighlighted = viewModelProxy.isHighlighted();
    Attribute highlightBackground = LayoutFactory.background(CarIcons.rippleBackground(null, 671088639, true, false));
    Object[] noArgs = new Object[0];
    // Highlighted root gets a ripple background; otherwise an empty drawable with no arguments.
    rootOverlayNodes[1] = Evaluators.conditional(rootHighlighted, highlightBackground, LayoutFactory.background(new EmptyDrawableValue(noArgs)));
    rootOverlayNodes[2] = LayoutFactory.clickable(disabled);
    // Appended after the content, so it sits above it in the root frame.
    rootNodes[1] = wrapChildren(rootOverlayNodes);
    return LayoutFactory.frameLayout(rootNodes);
  }

  /**
   * Wraps the given nodes in a frame that first carries the view model's visual element and
   * conditional UE3 logging params, and adds the nodes after those two.
   */
  private final PropertyNode wrapChildren(Node... children) {
    Node[] frameNodes = new Node[2];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visual element from the view model, attached to each frame built here, so both overlays
    // carry it.
    frameNodes[0] = VisualElements.of(viewModelProxy.getVisualElement());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ManeuverViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean highlighted = viewModelProxy.isHighlighted();
    EventCode veType = EventCode.CAR_GUIDED_NAV;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    // Params are built with only the client leaf VE set to CAR_GUIDED_NAV.
    Ue3LoggingParams params = paramsBuilder.build();
    // Params count as invalid only when server EI, server VED and client leaf VE are all absent;
    // this only logs, and the params are still bound below.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // Logging params are bound only while highlighted; otherwise the property is set to null.
    frameNodes[1] = Evaluators.conditional(highlighted,
            Evaluators.property(ViewPropertyKey.UE3_PARAMS, params,
            ViewBinders.DEFAULT),
            Evaluators.property(ViewPropertyKey.UE3_PARAMS, null,
            ViewBinders.DEFAULT));
    // Appends the caller's nodes to the two nodes above and returns the frame.
    return LayoutFactory.frameLayout(frameNodes).addAll(children);
  }
}
