/*
 * Builds the Curvular node tree that binds a ContinueNavViewModel to views. The root frame takes a
 * background picked by showTitle and wraps a fixed-size content frame. Inside that is a frame with
 * three alternative children: a centered title text view, a frame holding a squeezed primary
 * label, and a vertical linear layout with a maneuver row above a step cue. A CHOOSE_VISIBLE_CHILD
 * expression names one of these children by id. The view model proxy is created lazily on first
 * use, and the maneuver view model taken from it feeds every maneuver-dependent node, each guarded
 * by a null check; view ids and the step cue style are static and shared by all instances.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.layout;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.DimensionUnit;
import com.google.android.apps.gmm.car.binding.FlexDimension;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.MinWidthCondition;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.guidednav.api.ContinueNavViewModel;
import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LayoutConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCue;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.libraries.curvular.ConditionalBuilder;
import com.google.android.libraries.curvular.ConditionalCase;
import com.google.android.libraries.curvular.ConditionalChain;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.FontFamily;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelProxy;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ConditionRegistry;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a {@link ContinueNavViewModel}.
 */
public class GuidedNavLayout4 extends ViewModelBinder<ContinueNavViewModel> {

  /**
   * Runtime-unique view ID.
   */
  private static final int containerViewId = IdGenerator.generateId();

  /**
   * Runtime-unique view ID.
   */
  private static final int labelViewId = IdGenerator.generateId();

  /**
   * Runtime-unique view ID.
   */
  private static final int iconViewId = IdGenerator.generateId();

  /**
   * The style for the main layout.
   */
  private static final Dimension primaryStyle;
  static {
    // Starts from size28Dp as the base value; the node added below supplies size32Dp together with
    // 420.
    FlexDimension primaryStyleWithIntermediateValues =
        new FlexDimension(DimensionUnit.SECOND, CarSizes.size28Dp);
    DimensionValue value = CarSizes.size32Dp;
    // The value is null-checked before it is wrapped in a node, so a missing size fails here
    // during class initialization rather than later during layout.
    if (value == null) {
      throw new NullPointerException();
    }
    // The new node keeps the previous root as its successor, so the chain grows at the head.
    primaryStyleWithIntermediateValues.root =
        new FlexDimensionNode((Dimension) value, 420, primaryStyleWithIntermediateValues.root);
    primaryStyle = primaryStyleWithIntermediateValues;
  }

  /**
   * The settings for the step cue.
   */
  // Integral dp values are packed as (value << 8) | 1, fractional ones as
  // (round(value * 128) << 8) | 0x11.
  private static final LayoutConfig stepCueStyle =
      new LayoutConfig(primaryStyle, CarSizes.size28Dp,
          CarSizes.size28Dp, CarSizes.size28Dp,
          new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
              ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
          1.0f, false,
          CarStyles.translucentBlueStyle, 1.0f, 1.0f, 1.0f, FontFamily.CONDENSED, 2,
          new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));

  /**
   * Rebuilds the whole tree on every call. Besides creating the view model proxy while it is still
   * null, each call registers three MinWidthCondition entries with the shared ConditionRegistry,
   * one for each width-dependent choice below.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Gravity 17 is Android's Gravity.CENTER. iconViewId is the id the visible-child chooser uses
    // to pick this title view.
    Node[] titleNodes = new Node[4];
    titleNodes[0] = LayoutFactory.id(iconViewId);
    titleNodes[1] = LayoutFactory.gravity(17);
    titleNodes[2] =
        TextStyles.createTextStyle(CarStyles.primaryTextColor, CarSizes.size32Dp);
    // Resolves the bound view model type; for a parameterized type, only its raw class is passed
    // to ViewModelFactory.create. The same check recurs below and reuses the proxy once it is set.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModelProxy) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[3] = LayoutFactory.text(viewModelProxy.get().getTitle());
    PropertyNode titleView = LayoutFactory.textView(titleNodes);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModelProxy) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Fetched once and used by every maneuver-dependent node below. Each use sits behind an isNull
    // select, or an and/or that includes isNull.
    ManeuverViewModel maneuverViewModel = viewModelProxy.get().getManeuverViewModel();
    Node[] labelFrameNodes = new Node[2];
    labelFrameNodes[0] = LayoutFactory.id(containerViewId);
    // In the values below, -2 is Android's WRAP_CONTENT and 8388627 is Gravity.START |
    // Gravity.CENTER_VERTICAL (8388611 + 16).
    Node[] labelNodes = new Node[11];
    Integer wrapContent = -2;
    labelNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    labelNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    labelNodes[2] = LayoutFactory.layoutMarginStart(CarSizes.iconInset16Dp);
    labelNodes[3] = LayoutFactory.layoutMarginEnd(CarSizes.iconInset16Dp);
    Integer startCenterVertical = 8388627;
    labelNodes[4] = LayoutFactory.layoutGravity(startCenterVertical);
    labelNodes[5] = TextStyles.defaultStyle;
    labelNodes[6] = LayoutFactory.textColor(CarStyles.primaryTextColor);
    // 40.0 is integral, so the packed value is 40 << 8 | 1 = 10241; likewise 28.0 packs to 7169
    // for the minimum size below.
    int desiredTextSize = !DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
    DimensionValue desiredTextSizeValue = new DimensionValue(desiredTextSize);
    labelNodes[7] = Evaluators.createExpression(ViewPropertyKey.DESIRED_TEXT_SIZE,
        desiredTextSizeValue, NoOpBindingListener.noOpListener);
    int minTextSize = !DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169;
    Class<SqueezedLabelView> labelClass = SqueezedLabelView.class;
    DimensionValue minTextSizeValue = new DimensionValue(minTextSize);
    labelNodes[8] = Evaluators.createExpression(ViewPropertyKey.MIN_TEXT_SIZE,
        minTextSizeValue, NoOpBindingListener.noOpListener);
    Float floatOne = 1.0F;
    // Passes 1.0 as MIN_SCALE_X alongside the desired and minimum text sizes; all three go through
    // the no-op listener.
    labelNodes[9] =
        Evaluators.createExpression(ViewPropertyKey.MIN_SCALE_X, floatOne, NoOpBindingListener.noOpListener);
    // Falls back to empty text when the maneuver view model is null.
    labelNodes[10] =
        Evaluators.select(Evaluators.isNull(maneuverViewModel),
        LayoutFactory.text(""), LayoutFactory.text(maneuverViewModel.getPrimaryText()));
    labelFrameNodes[1] = new ViewTypeNode(labelClass, labelNodes);
    PropertyNode labelFrame = LayoutFactory.frameLayout(labelFrameNodes);
    // Builds the content column. Orientation 1 is LinearLayout.VERTICAL, -1 is MATCH_PARENT and
    // 8388611 is Gravity.START; labelViewId is the id the chooser falls back to.
    Node[] contentNodes = new Node[8];
    contentNodes[0] = LayoutFactory.id(labelViewId);
    Integer integerOne = 1;
    contentNodes[1] = LayoutFactory.orientation(integerOne);
    Integer matchParent = -1;
    contentNodes[2] = LayoutFactory.layoutWidth(matchParent);
    contentNodes[3] = LayoutFactory.layoutHeight(matchParent);
    Integer startGravity = 8388611;
    contentNodes[4] = LayoutFactory.layoutGravity(startGravity);
    // new Boolean yields a distinct object rather than the shared Boolean.FALSE, and that object
    // is the key this MinWidthCondition(2, 420) is registered under. The two step cue gravity
    // choices below repeat the pattern.
    Boolean paddingCondition = new Boolean(false);
    MinWidthCondition paddingMinWidth = new MinWidthCondition(2, 420);
    ConditionRegistry.INSTANCE.register(ConditionRegistry.keyOf(paddingCondition), paddingMinWidth);
    Boolean notPaddingCondition = Evaluators.not(paddingCondition);
    AttributeNode endPadding = LayoutFactory.paddingEnd(CarSizes.iconInset16Dp);
    Integer zero = 0;
    // While the condition evaluates false, the column gets end padding of iconInset16Dp. Once it
    // holds, bottom padding of 0 is set instead, with no end padding.
    contentNodes[5] = Evaluators.select(notPaddingCondition, endPadding, LayoutFactory.paddingBottom(zero));
    Node[] maneuverRowNodes = new Node[4];
    maneuverRowNodes[0] = LayoutFactory.layoutWidth(wrapContent);
    // Uses start gravity when the maneuver has secondary text, otherwise gravity 1
    // (Gravity.CENTER_HORIZONTAL), so a lone maneuver icon is centered.
    maneuverRowNodes[1] =
        Evaluators.select(Evaluators.and(
        Evaluators.not(Evaluators.isNull(maneuverViewModel)), maneuverViewModel.hasSecondaryText()),
        LayoutFactory.layoutGravity(startGravity), LayoutFactory.layoutGravity(integerOne));
    Node[] maneuverImageNodes = new Node[7];
    // 48.0 is integral, so both width and height pack to 48 << 8 | 1 = 12289.
    int imageWidth = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    maneuverImageNodes[0] = LayoutFactory.width((Sizeable) new DimensionValue(imageWidth));
    int imageHeight = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    Class<ManeuverImageView> maneuverImageClass = ManeuverImageView.class;
    maneuverImageNodes[1] = LayoutFactory.height((Sizeable) new DimensionValue(imageHeight));
    maneuverImageNodes[2] = LayoutFactory.padding(CarSizes.iconInset16Dp);
    maneuverImageNodes[3] = LayoutFactory.layoutGravity(startGravity);
    // Shown only when the maneuver view model exists and reports a maneuver.
    maneuverImageNodes[4] =
        LayoutFactory.visible(Evaluators.and(
        Evaluators.not(Evaluators.isNull(maneuverViewModel)), maneuverViewModel.hasManeuver()));
    DayNightColor maneuverColor = CarStyles.whiteGreenStyle;
    maneuverImageNodes[5] = Evaluators.createExpression(NavViewProperty.MANEUVER_COLOR, maneuverColor,
        NavViewBindings.NAV_VIEW_BINDER);
    Boolean noManeuver = Evaluators.isNull(maneuverViewModel);
    // With no maneuver view model, the MANEUVER property is set to null, which clears the image;
    // otherwise it receives the model's TurnIcon.
    AttributeNode clearManeuver = Evaluators.createExpression(NavViewProperty.MANEUVER, null,
        NavViewBindings.NAV_VIEW_BINDER);
    TurnIcon turnIcon = maneuverViewModel.getManeuver();
    maneuverImageNodes[6] = Evaluators.select(noManeuver, clearManeuver,
        Evaluators.createExpression(NavViewProperty.MANEUVER, turnIcon, NavViewBindings.NAV_VIEW_BINDER));
    maneuverRowNodes[2] = new ViewTypeNode(maneuverImageClass, maneuverImageNodes);
    // Secondary text beside the icon, offset from the start by size80Dp. It is shown only when the
    // model exists and has secondary text, with empty text as the null fallback.
    maneuverRowNodes[3] = LayoutFactory.textView(LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
        LayoutFactory.layoutMarginEnd(CarSizes.iconInset16Dp),
        LayoutFactory.layoutGravity(startCenterVertical),
        LayoutFactory.visible(Evaluators.and(
            Evaluators.not(Evaluators.isNull(maneuverViewModel)), maneuverViewModel.hasSecondaryText())),
        TextStyles.createTextStyle(CarStyles.primaryTextColor, CarSizes.size48Dp),
        Evaluators.select(Evaluators.isNull(maneuverViewModel), LayoutFactory.text(""),
            LayoutFactory.text(maneuverViewModel.getSecondaryText())));
    contentNodes[6] = LayoutFactory.frameLayout(maneuverRowNodes);
    Node[] stepCueNodes = new Node[13];
    // Height 0 with weight 1 lets the step cue take the column's leftover vertical space after the
    // maneuver row.
    stepCueNodes[0] = LayoutFactory.layoutWidth(matchParent);
    stepCueNodes[1] = LayoutFactory.layoutHeight(zero);
    stepCueNodes[2] = LayoutFactory.layoutWeight(floatOne);
    Boolean layoutGravityCondition = new Boolean(false);
    MinWidthCondition layoutGravityMinWidth = new MinWidthCondition(2, 420);
    ConditionRegistry.INSTANCE.register(ConditionRegistry.keyOf(layoutGravityCondition), layoutGravityMinWidth);
    Boolean notLayoutGravityCondition = Evaluators.not(layoutGravityCondition);
    Integer centerVertical = 16;
    AttributeNode centerVerticalGravity = LayoutFactory.layoutGravity(centerVertical);
    Integer top = 48;
    // Centered vertically while the width condition is false, and top-aligned (48 is Gravity.TOP)
    // once it holds. The gravity select below makes the same switch for the view's own content.
    stepCueNodes[3] = Evaluators.select(notLayoutGravityCondition, centerVerticalGravity,
        LayoutFactory.layoutGravity(top));
    stepCueNodes[4] = LayoutFactory.layoutMarginTop(CarSizes.iconInset16Dp);
    stepCueNodes[5] = LayoutFactory.layoutMarginBottom(CarSizes.iconInset16Dp);
    Boolean gravityCondition = new Boolean(false);
    MinWidthCondition gravityMinWidth = new MinWidthCondition(2, 420);
    ConditionRegistry.INSTANCE.register(ConditionRegistry.keyOf(gravityCondition), gravityMinWidth);
    Class<StepCueView> stepCueClass = StepCueView.class;
    stepCueNodes[6] = Evaluators.select(Evaluators.not(gravityCondition), LayoutFactory.gravity(centerVertical),
        LayoutFactory.gravity(top));
    // Visible only when the maneuver view model exists and has a step cue.
    stepCueNodes[7] =
        LayoutFactory.visible(Evaluators.and(
        Evaluators.not(Evaluators.isNull(maneuverViewModel)), maneuverViewModel.hasStepCue()));
    Boolean falseValue = false;
    // The same false value is passed for both ALLOW_TWO_LINES and INCLUDE_FONT_PADDING.
    stepCueNodes[8] = Evaluators.createExpression(NavViewProperty.ALLOW_TWO_LINES, falseValue,
        NavViewBindings.NAV_VIEW_BINDER);
    DayNightColor textColor = CarStyles.primaryTextColor;
    stepCueNodes[9] = Evaluators.createExpression(NavViewProperty.TEXT_COLOR, textColor,
        NavViewBindings.NAV_VIEW_BINDER);
    stepCueNodes[10] = Evaluators.createExpression(NavViewProperty.INCLUDE_FONT_PADDING, falseValue,
        NavViewBindings.NAV_VIEW_BINDER);
    LayoutConfig style = stepCueStyle;
    // The static stepCueStyle object is shared by every layout this class builds.
    stepCueNodes[11] = Evaluators.createExpression(NavViewProperty.STEP_CUE_VIEW_STYLE, style,
        NavViewBindings.NAV_VIEW_BINDER);
    Boolean noStepCue = Evaluators.isNull(maneuverViewModel);
    // As with the maneuver image, the STEP_CUE property is cleared to null when there is no
    // maneuver view model.
    AttributeNode clearStepCue = Evaluators.createExpression(NavViewProperty.STEP_CUE, null,
        NavViewBindings.NAV_VIEW_BINDER);
    StepCue stepCue = maneuverViewModel.getStepCue();
    stepCueNodes[12] = Evaluators.select(noStepCue, clearStepCue,
        Evaluators.createExpression(NavViewProperty.STEP_CUE, stepCue, NavViewBindings.NAV_VIEW_BINDER));
    contentNodes[7] = new ViewTypeNode(stepCueClass, stepCueNodes);
    PropertyNode contentView = LayoutFactory.linearLayout(contentNodes);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModelProxy) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // alternateBackground is used when showTitle holds; otherwise defaultBackground is used.
    AttributeNode background = Evaluators.select(viewModelProxy.get().showTitle(),
        LayoutFactory.background((DrawableValue) CarStyles.alternateBackground),
        LayoutFactory.background((DrawableValue) CarStyles.defaultBackground));
    Node[] childNodes = new Node[4];
    // Chains (condition, chooser) cases. showTitle selects the title view, and a null maneuver
    // view model or one with primary text selects the label frame; otherwise the content column's
    // id is chosen. For example, with showTitle false and primary text present, the label frame is
    // shown.
    ConditionalBuilder visibleChild = new ConditionalBuilder();
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModelProxy) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean titleShown = viewModelProxy.get().showTitle();
    int titleId = iconViewId;
    AttributeNode chooseTitle = Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, titleId,
        NoOpBindingListener.noOpListener);
    ConditionalChain titlePrevious = visibleChild.last;
    visibleChild.last = new ConditionalCase(titlePrevious, titleShown, chooseTitle);
    // Also true when the maneuver view model is null, so in that case the label frame, with its
    // empty text, wins over the content column.
    Boolean labelShown = Evaluators.or(Evaluators.isNull(maneuverViewModel), maneuverViewModel.hasPrimaryText());
    int labelId = containerViewId;
    AttributeNode chooseLabel = Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, labelId,
        NoOpBindingListener.noOpListener);
    ConditionalChain labelPrevious = visibleChild.last;
    visibleChild.last = new ConditionalCase(labelPrevious, labelShown, chooseLabel);
    int contentId = labelViewId;
    AttributeNode chooseChild = Evaluators.createExpression(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, contentId,
        NoOpBindingListener.noOpListener);
    // Cases are applied from the last added to the first, so the first added condition wins.
    for (ConditionalChain chain = visibleChild.last; chain != null; chain = chain.previous) {
      chooseChild = chain.apply(chooseChild);
    }
    // The chooser expression comes first, followed by the three candidate children whose ids it
    // names.
    childNodes[0] = chooseChild;
    childNodes[1] = titleView;
    childNodes[2] = labelFrame;
    childNodes[3] = contentView;
    PropertyNode children = LayoutFactory.frameLayout(childNodes);
    // The outer frame carries the background. The inner frame, with CarViewIds.contentId, takes
    // panelWidth as its width and GuidedNavColors.shadowColor as its height.
    return LayoutFactory.frameLayout(LayoutFactory.id(GuidedNavIds.nextViewId), background,
        LayoutFactory.frameLayout(LayoutFactory.id(CarViewIds.contentId),
            LayoutFactory.width((Sizeable) CarSizes.panelWidth),
            LayoutFactory.height((Sizeable) GuidedNavColors.shadowColor), children));
  }
}
