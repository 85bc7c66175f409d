/*
 * Builds the view tree for a maneuver card. The tree holds a turn icon with its text, a step cue,
 * secondary label and text, a next-turn view, a multi-icon view and several shadow drawables, all
 * bound to a ManeuverViewModel. Static fields hold packed dimensions, animation settings and
 * shared getter objects, created once per class load. a() reads view-model values through m() and
 * builds the nodes in dependency order. The maneuver container and step cue must exist before the
 * next-turn, multi-icon and shadow nodes that point at them. The last call hands nine finished
 * pieces to v.p.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.base.views.animation.ViewAnimation;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LayoutConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextStyle;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.OverlayView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueContent;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.apps.gmm.navigation.ui.style.NavStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.aj;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.node.u;
import com.google.android.libraries.curvular.node.y;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Subclass of bs parameterized by ManeuverViewModel. Its one override, a(), returns the whole
 * layout tree, and every per-view-model value in that tree is read through m().
 */
public class GuidedNavLayout4 extends bs<ManeuverViewModel> {

  /**
   * Spacing made from the shared AppStyleConfig plus an 88 dp value. Every one of the three uses
   * in a() pairs it with another spacing under the condition cm.b(bs.s_3, bs.t_3).
   */
  public static final aw smallIconSpacing;

  /**
   * Same shape as smallIconSpacing but with 96 dp: 96 << 8 | 1 gives 24577. The maneuver container
   * uses it directly, and the step cue and secondary container reach it through iconSpacingPair.
   */
  public static final aw largeIconSpacing;

  /**
   * Joins largeIconSpacing with a 48 dp offset (48 << 8 | 1 = 12289). The step cue and secondary
   * container use it where the maneuver container uses largeIconSpacing alone.
   */
  public static final aw iconSpacingPair;

  // Dimensions are packed: integral dp values as (dp << 8) | 1, others as fixed-point with flag 0x11.
  static {
    aw[] smallParts = new aw[2];
    // AppStyleConfig.unflaggedInstance is created on first need. The same null check comes before
    // every read in this class, so whichever path runs first creates the object and later reads
    // reuse it.
    if (AppStyleConfig.unflaggedInstance == null) {
      AppStyleConfig.unflaggedInstance = new AppStyleConfig(false);
    }
    smallParts[0] = AppStyleConfig.unflaggedInstance;
    // 88.0 is a whole number, so the ternary yields 88 << 8 | 1 = 22528 + 1 = 22529. The other
    // operand, 11264, is 88 × 128 and only matters for a fractional value.
    smallParts[1] = new a_2(!DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);
    // The same two-element array is passed as both constructor arguments, so the config part and
    // the 88 dp part travel together.
    smallIconSpacing = new com.google.android.libraries.curvular.j.h_2(smallParts, smallParts);
    aw[] largeParts = new aw[2];
    if (AppStyleConfig.unflaggedInstance == null) {
      AppStyleConfig.unflaggedInstance = new AppStyleConfig(false);
    }
    largeParts[0] = AppStyleConfig.unflaggedInstance;
    largeParts[1] = new a_2(!DoubleMath.isMathematicalInteger(96.0)
        ? (DoubleMath.roundToInt(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577);
    largeIconSpacing = new com.google.android.libraries.curvular.j.h_2(largeParts, largeParts);
    // Unlike the two spacings above, this offset carries no AppStyleConfig part; it is a bare
    // dimension.
    a_2 spacingOffset = new a_2(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    // The Object array and the two separate arguments hold the same two values in the same order.
    iconSpacingPair = new com.google.android.libraries.curvular.j.j_2(
        new Object[]{largeIconSpacing, spacingOffset}, largeIconSpacing, spacingOffset);
  }

  /**
   * Step cue binding, passed through v.d at stepCueProps[10]; being static, it is shared by every
   * instance.
   */
  public static final ck primaryBinding = new ck();

  /**
   * Multi-icon container binding, passed through v.d at multiIconContainerProps[2]; shared like
   * primaryBinding.
   */
  public static final ck secondaryBinding = new ck();

  /**
   * 30 dp packs to 30 << 8 | 1 = 7681. The secondary label always uses it, and the secondary text
   * uses it on one side of its size condition.
   */
  private static final a_2 desiredTextSizeLarge = new a_2(!DoubleMath.isMathematicalInteger(30.0)
      ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);

  /**
   * 28 dp packs to 7169. It is used only as the other side of the secondary text size condition.
   */
  private static final a_2 desiredTextSizeSmall = new a_2(!DoubleMath.isMathematicalInteger(28.0)
      ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169);

  /**
   * 16 dp packs to 4097. It is the MIN_TEXT_SIZE for both the secondary label and the secondary
   * text.
   */
  private static final a_2 minTextSize = new a_2(!DoubleMath.isMathematicalInteger(16.0)
      ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);

  public static final ViewAnimation defaultLabelStyle = ViewAnimation.DEFAULT;

  public static final AnimationBuilder stepCueDimensions;

  static {
    // The builder's interpolator, duration (330) and start delay (500) are set before the static
    // field is assigned. Any code reading stepCueDimensions after class load therefore sees all
    // three values set.
    AnimationBuilder builder = new AnimationBuilder();
    builder.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
    builder.duration = 330;
    builder.startDelay = 500;
    stepCueDimensions = builder;
  }

  /**
   * Each getter below is one shared instance, created at class load. a() hands these instances
   * into nodes, so a value that depends on the view model is computed through the getter rather
   * than fixed when the tree is built.
   */
  private static final ad<ManeuverViewModel, ViewAnimation> maneuverStyleGetter =
      new ManeuverStyleGetter();

  private static final ad<ManeuverViewModel, Boolean> maneuverVisibleGetter =
      new ManeuverVisibleGetter();

  private static final ad<ManeuverViewModel, OverlayView> stepCueGetter =
      new StepCueGetter();

  private static final ad<ManeuverViewModel, Boolean> twoLinesGetter =
      new TwoLinesGetter();

  private static final ad<ManeuverViewModel, TurnIcon> maneuverGetter =
      new ManeuverGetter();

  private static final ad<ManeuverViewModel, ViewAnimation> iconStyleGetter =
      new IconStyleGetter();

  /**
   * Compact step cue style, built with 66; the compact secondary-text margin is also 66 dp. It is
   * chosen at stepCueProps[15] against defaultStepCueViewStyle, which is built with 0.
   */
  private static final LayoutConfig stepCueViewStyle = NavStyles.stepCueStyle(66);

  public static final LayoutConfig defaultStepCueViewStyle = NavStyles.stepCueStyle(0);

  private static final ad<ManeuverViewModel, ag> backgroundGetter =
      new BackgroundGetter();

  private static final ad<ManeuverViewModel, ag> multiIconGetter =
      new MultiIconGetter();

  private static final ad<ManeuverViewModel, Integer> iconSizeGetter =
      new IconSizeGetter();

  private static final ad<ManeuverViewModel, ag> nextTurnDimensionGetter =
      new NextTurnDimensionGetter();

  private static final ad<ManeuverViewModel, Integer> marginGetter =
      new MarginGetter();

  /**
   * Builds each section as an array of properties and child nodes, then wraps it into an h_2 or
   * f_2. Sections that others point at (maneuverContainer, stepCueNode, secondaryContainer,
   * sideShadow) are kept in locals so later rules can refer to them. Any reordering must keep each
   * referenced node built before its first reference.
   */
  @Override
  protected final h_2 a() {
    // -2 and -1 match Android's wrap-content and match-parent size constants. The boxed locals are
    // reused across many property arrays below.
    Integer wrapContent = -2;
    Integer matchParent = -1;
    Integer one = 1;
    Integer two = 2;
    Integer center = 17;
    Boolean trueValue = true;

    // Maneuver container
    m[] maneuverContainerProps = new m[8];
    maneuverContainerProps[0] = v.B(wrapContent);
    int minWidth = !DoubleMath.isMathematicalInteger(88.0)
        ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529;
    // The minimum width uses the same 88 dp as smallIconSpacing, packed the same way to 22529.
    maneuverContainerProps[1] = v.o(new a_2(minWidth));
    // The condition cm.b(bs.s_3, bs.t_3) recurs throughout a(). Here it pairs the small spacing
    // with largeIconSpacing, while the step cue and secondary container pair it with
    // iconSpacingPair instead.
    maneuverContainerProps[2] = cm.a(cm.b(bs.s_3, bs.t_3),
        v.a((af) smallIconSpacing),
        v.a((af) largeIconSpacing));
    // The rule arguments 10 and 20 are the same two the secondary container uses, both with a null
    // reference node.
    ci[] containerRules = new ci[2];
    containerRules[0] = new as(com.google.android.libraries.curvular.f_2.a(10), null);
    containerRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    maneuverContainerProps[3] = v.a(containerRules);
    maneuverContainerProps[4] = VisualElements.forType(aq.Et);
    maneuverContainerProps[5] = v.b(m().getIconDrawable());
    maneuverContainerProps[6] = v.o(two);
    // Visibility comes from getVisibilityCondition(), the same source as the maneuver shadow at
    // maneuverShadowProps[1]. Changing that method changes both together.
    maneuverContainerProps[7] = v.s(getVisibilityCondition());

    m[] maneuverContainerChildren = new m[9];
    maneuverContainerChildren[0] = v.J(one);
    maneuverContainerChildren[1] = v.k(center);
    aw[] paddingStartParts = new aw[2];
    if (FullBleedCardStyle.unflaggedInstance == null) {
      FullBleedCardStyle.unflaggedInstance = new FullBleedCardStyle(false);
    }
    paddingStartParts[0] = FullBleedCardStyle.unflaggedInstance;
    // 8 dp packs to 2049 and is paired with the unflagged FullBleedCardStyle. The top padding
    // below uses the same 8 dp without that style part.
    int paddingStart = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    paddingStartParts[1] = new a_2(paddingStart);
    maneuverContainerChildren[2] = v.t(new com.google.android.libraries.curvular.j.h_2(paddingStartParts, paddingStartParts));
    int paddingTop = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    maneuverContainerChildren[3] = v.q(new a_2(paddingTop));
    // Zero still packs as an integral value, 0 << 8 | 1 = 1, so zero dimensions in this class are
    // never the raw int 0.
    int zeroMargin = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    maneuverContainerChildren[4] = v.e(new a_2(zeroMargin));
    if (AppStyleConfig.unflaggedInstance == null) {
      AppStyleConfig.unflaggedInstance = new AppStyleConfig(false);
    }
    maneuverContainerChildren[5] = v.u(AppStyleConfig.unflaggedInstance);
    maneuverContainerChildren[6] = v.a(backgroundGetter);

    // Maneuver icon
    m[] maneuverIconProps = new m[4];
    maneuverIconProps[0] = Typography.stateTintStyle();
    maneuverIconProps[1] = v.s(m().isVisible());
    TurnIcon turnIcon = m().getRouteIconModel();
    // The turn icon and its white color go through NAV_VIEW_BINDER under the MANEUVER and
    // MANEUVER_COLOR keys. The next-turn view uses the same two keys, getting its icon from
    // maneuverGetter.
    maneuverIconProps[2] = cm.a(NavViewProperty.MANEUVER, turnIcon, NavViewBindings.NAV_VIEW_BINDER);
    com.google.android.libraries.curvular.j.v iconColor = b_2.a(R.color.gmm_white);
    maneuverIconProps[3] = cm.a(NavViewProperty.MANEUVER_COLOR, iconColor, NavViewBindings.NAV_VIEW_BINDER);
    maneuverContainerChildren[7] = new f_2(ManeuverImageView.class, maneuverIconProps);

    // Maneuver text
    m[] maneuverTextProps = new m[12];
    maneuverTextProps[0] = v.B(wrapContent);
    maneuverTextProps[1] = v.r(wrapContent);
    maneuverTextProps[2] = v.d(m().getTextValue());
    maneuverTextProps[3] = v.o(one);
    maneuverTextProps[4] = v.u(trueValue);
    maneuverTextProps[5] = v.s(m().isExpanded());
    maneuverTextProps[6] = v.c(b_2.a(R.color.qu_grey_white_1000));
    // Text size depends on the shared condition: the first operand is 24 dp (6145) and the second
    // is 28 dp (7169). Both go through ViewPropertyKey.DESIRED_TEXT_SIZE with the same curvular
    // a_2.e argument.
    Boolean textSizeVariant = cm.b(bs.s_3, bs.t_3);
    int smallTextSize = !DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    a_2 smallTextDimension = new a_2(smallTextSize);
    ac smallTextSizeProp = cm.a(ViewPropertyKey.DESIRED_TEXT_SIZE,
        smallTextDimension, com.google.android.libraries.curvular.a_2.e);
    int largeTextSize = !DoubleMath.isMathematicalInteger(28.0)
        ? (DoubleMath.roundToInt(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169;
    a_2 largeTextDimension = new a_2(largeTextSize);
    maneuverTextProps[7] = cm.a(textSizeVariant, smallTextSizeProp,
        cm.a(ViewPropertyKey.DESIRED_TEXT_SIZE, largeTextDimension,
            com.google.android.libraries.curvular.a_2.e));
    maneuverTextProps[8] = v.F(one);
    maneuverTextProps[9] = v.A(Boolean.valueOf(false));
    maneuverTextProps[10] = v.a(aj.g);
    // The same condition pairs zero padding (packed 1) with 4 dp padding (4 << 8 | 1 = 1025).
    Boolean textPaddingVariant = cm.b(bs.s_3, bs.t_3);
    int noPadding = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    ac noPaddingProp = v.j(new a_2(noPadding));
    int smallPadding = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    maneuverTextProps[11] = cm.a(textPaddingVariant, noPaddingProp, v.j(new a_2(smallPadding)));
    maneuverContainerChildren[8] = new f_2(SqueezedLabelView.class, maneuverTextProps);
    // Built before the step cue because stepCueRules[1] needs a reference to this container.
    h_2 maneuverContainer = v.j(maneuverContainerChildren).a(maneuverContainerProps);

    // Step cue
    m[] stepCueProps = new m[16];
    stepCueProps[0] = v.B(wrapContent);
    stepCueProps[1] = cm.a(cm.b(bs.s_3, bs.t_3),
        v.a((af) smallIconSpacing),
        v.a((af) iconSpacingPair));
    ci[] stepCueRules = new ci[2];
    stepCueRules[0] = new as(com.google.android.libraries.curvular.f_2.a(21), null);
    ck maneuverContainerRef = com.google.android.libraries.curvular.f.j_2.a(maneuverContainer.c, maneuverContainer.d);
    if (maneuverContainerRef == null) {
      if (maneuverContainer.b == null) {
        maneuverContainer.b = maneuverContainer.c();
      }
      maneuverContainerRef = maneuverContainer.b;
    }
    stepCueRules[1] = new as(com.google.android.libraries.curvular.f_2.a(17), maneuverContainerRef);
    stepCueProps[2] = v.a(stepCueRules);
    stepCueProps[3] = v.a(trueValue);
    stepCueProps[4] = v.k(Integer.valueOf(8388627));
    // Zero start padding is the first operand when the shared condition and
    // getVisibilityCondition() are combined through cm.a.
    Boolean noStartPadding = cm.a(cm.b(bs.s_3, bs.t_3), getVisibilityCondition());
    int zeroStartPadding = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    ac zeroStartPaddingProp = v.t(new a_2(zeroStartPadding));
    Boolean[] visibilityFlags = new Boolean[3];
    visibilityFlags[0] = cm.a(m().isGone());
    visibilityFlags[1] = cm.a(m().isVisible());
    visibilityFlags[2] = cm.a(m().isExpanded());
    Boolean combinedVisibility = cm.a(visibilityFlags);
    aw[] startPaddingParts = new aw[2];
    if (FullBleedCardStyle.unflaggedInstance == null) {
      FullBleedCardStyle.unflaggedInstance = new FullBleedCardStyle(false);
    }
    startPaddingParts[0] = FullBleedCardStyle.unflaggedInstance;
    int startPadding = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    startPaddingParts[1] = new a_2(startPadding);
    ac fullBleedStartPaddingProp = v.t(new com.google.android.libraries.curvular.j.h_2(startPaddingParts,
        startPaddingParts));
    int plainStartPadding = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    // Three start paddings are nested: zero, then 10 dp with the unflagged FullBleedCardStyle,
    // then a plain 10 dp. Both 10 dp values pack to 10 << 8 | 1 = 2561, so the last two differ
    // only in the style part.
    stepCueProps[5] = cm.a(noStartPadding, zeroStartPaddingProp,
        cm.a(combinedVisibility, fullBleedStartPaddingProp,
            v.t(new a_2(plainStartPadding))));
    // Top padding follows isCollapsed: 79 dp (20225) as the first operand and 15 dp (3841) as the
    // second. Both carry the flagged FullBleedCardStyle, which is created separately from the
    // unflagged instance used for start paddings.
    Boolean collapsed = m().isCollapsed();
    aw[] collapsedTopParts = new aw[2];
    if (FullBleedCardStyle.flaggedInstance == null) {
      FullBleedCardStyle.flaggedInstance = new FullBleedCardStyle(true);
    }
    collapsedTopParts[0] = FullBleedCardStyle.flaggedInstance;
    int collapsedTop = !DoubleMath.isMathematicalInteger(79.0)
        ? (DoubleMath.roundToInt(10112.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20225;
    collapsedTopParts[1] = new a_2(collapsedTop);
    ac collapsedTopProp = v.q(new com.google.android.libraries.curvular.j.h_2(collapsedTopParts,
        collapsedTopParts));
    aw[] expandedTopParts = new aw[2];
    if (FullBleedCardStyle.flaggedInstance == null) {
      FullBleedCardStyle.flaggedInstance = new FullBleedCardStyle(true);
    }
    expandedTopParts[0] = FullBleedCardStyle.flaggedInstance;
    int expandedTop = !DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
    expandedTopParts[1] = new a_2(expandedTop);
    stepCueProps[6] = cm.a(collapsed, collapsedTopProp,
        v.q(new com.google.android.libraries.curvular.j.h_2(expandedTopParts, expandedTopParts)));
    stepCueProps[7] = v.a(backgroundGetter);
    // Same lazy creation as in the static block; the shared AppStyleConfig goes into v.u, as it
    // does for the maneuver container and secondary container.
    if (AppStyleConfig.unflaggedInstance == null) {
      AppStyleConfig.unflaggedInstance = new AppStyleConfig(false);
    }
    stepCueProps[8] = v.u(AppStyleConfig.unflaggedInstance);
    stepCueProps[9] = VisualElements.forType(aq.Et);
    stepCueProps[10] = v.d(primaryBinding);
    stepCueProps[11] = v.b(m().getIconDrawable());
    stepCueProps[12] = v.s(m().isTextVisible());
    StepCueContent stepCue = m().getCardModel();
    // The step cue content and the ALLOW_TWO_LINES flag both go through NAV_VIEW_BINDER.
    // ALLOW_TWO_LINES uses the same shared condition that sets spacing elsewhere.
    stepCueProps[13] = cm.a(NavViewProperty.STEP_CUE, stepCue, NavViewBindings.NAV_VIEW_BINDER);
    Boolean allowTwoLines = cm.b(bs.s_3, bs.t_3);
    stepCueProps[14] = cm.a(NavViewProperty.ALLOW_TWO_LINES, allowTwoLines, NavViewBindings.NAV_VIEW_BINDER);
    // A compact step cue needs cm.a(isCollapsed) combined with isCompact. Under it, the 66-based
    // stepCueViewStyle is bound; otherwise defaultStepCueViewStyle is bound.
    Boolean notCollapsed = cm.a(m().isCollapsed());
    Boolean compactStepCue = cm.a(notCollapsed, m().isCompact());
    ac compactStyleProp = cm.a(NavViewProperty.STEP_CUE_VIEW_STYLE,
        stepCueViewStyle, NavViewBindings.NAV_VIEW_BINDER);
    stepCueProps[15] = cm.a(compactStepCue, compactStyleProp,
        cm.a(NavViewProperty.STEP_CUE_VIEW_STYLE, defaultStepCueViewStyle, NavViewBindings.NAV_VIEW_BINDER));
    // Held as an f_2 local because the next-turn rules, the multi-icon rules and both step cue
    // shadows refer to this node.
    f_2 stepCueNode = new f_2(StepCueView.class, stepCueProps);

    // Secondary container
    m[] secondaryProps = new m[7];
    // Unlike the maneuver container and step cue, the secondary container is sized with
    // matchParent (-1).
    secondaryProps[0] = v.B(matchParent);
    secondaryProps[1] = cm.a(cm.b(bs.s_3, bs.t_3),
        v.a((af) smallIconSpacing),
        v.a((af) iconSpacingPair));
    ci[] secondaryRules = new ci[2];
    secondaryRules[0] = new as(com.google.android.libraries.curvular.f_2.a(10), null);
    secondaryRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    secondaryProps[2] = v.a(secondaryRules);
    secondaryProps[3] = v.k(Integer.valueOf(16));
    secondaryProps[4] = VisualElements.forType(aq.Et);
    secondaryProps[5] = v.b(m().getIconDrawable());
    // Visibility uses isGone directly, with no extra condition; the secondary shadow at the end of
    // a() uses the same value.
    secondaryProps[6] = v.s(m().isGone());

    m[] secondaryChildren = new m[8];
    aw[] secondaryStartParts = new aw[2];
    if (FullBleedCardStyle.unflaggedInstance == null) {
      FullBleedCardStyle.unflaggedInstance = new FullBleedCardStyle(false);
    }
    secondaryStartParts[0] = FullBleedCardStyle.unflaggedInstance;
    int secondaryStart = !DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
    secondaryStartParts[1] = new a_2(secondaryStart);
    secondaryChildren[0] = v.t(new com.google.android.libraries.curvular.j.h_2(secondaryStartParts, secondaryStartParts));
    // The same 79 dp / 15 dp top split as the step cue, but as bare dimensions with no
    // FullBleedCardStyle part.
    Boolean secondaryCollapsed = m().isCollapsed();
    int secondaryCollapsedTop = !DoubleMath.isMathematicalInteger(79.0)
        ? (DoubleMath.roundToInt(10112.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20225;
    ac secondaryCollapsedTopProp = v.q(new a_2(secondaryCollapsedTop));
    int secondaryExpandedTop = !DoubleMath.isMathematicalInteger(15.0)
        ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841;
    secondaryChildren[1] = cm.a(secondaryCollapsed, secondaryCollapsedTopProp,
        v.q(new a_2(secondaryExpandedTop)));
    if (AppStyleConfig.unflaggedInstance == null) {
      AppStyleConfig.unflaggedInstance = new AppStyleConfig(false);
    }
    secondaryChildren[2] = v.u(AppStyleConfig.unflaggedInstance);
    secondaryChildren[3] = v.a(backgroundGetter);
    secondaryChildren[4] = v.k(Integer.valueOf(8388611));
    secondaryChildren[5] = v.J(one);

    // Secondary label
    m[] labelProps = new m[10];
    labelProps[0] = v.B(wrapContent);
    labelProps[1] = v.r(wrapContent);
    // The label always requests 30 dp text with a 16 dp floor and truncates at the end. The
    // secondary text below can instead request 28 dp.
    labelProps[2] = cm.a(ViewPropertyKey.DESIRED_TEXT_SIZE, desiredTextSizeLarge,
        com.google.android.libraries.curvular.a_2.e);
    labelProps[3] = cm.a(ViewPropertyKey.MIN_TEXT_SIZE, minTextSize,
        com.google.android.libraries.curvular.a_2.e);
    labelProps[4] = v.a(aj.g);
    labelProps[5] = v.L(trueValue);
    labelProps[6] = v.a(TextUtils.TruncateAt.END);
    labelProps[7] = v.c(b_2.a(R.color.qu_grey_white_1000));
    labelProps[8] = v.d(m().getLabelText());
    // The label's visibility is the shared condition itself.
    labelProps[9] = v.s(cm.b(bs.s_3, bs.t_3));
    secondaryChildren[6] = new f_2(SqueezedLabelView.class, labelProps);

    // Secondary text
    m[] secondaryTextProps = new m[10];
    secondaryTextProps[0] = v.B(wrapContent);
    secondaryTextProps[1] = v.r(wrapContent);
    // The 66 dp end margin (66 << 8 | 1 = 16897) applies in the same compact case as the step
    // cue's compact style; otherwise the margin is zero.
    Boolean textNotCollapsed = cm.a(m().isCollapsed());
    Boolean compactText = cm.a(textNotCollapsed, m().isCompact());
    int compactMargin = !DoubleMath.isMathematicalInteger(66.0)
        ? (DoubleMath.roundToInt(8448.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16897;
    ac compactMarginProp = v.f(new a_2(compactMargin));
    int zeroTextMargin = !DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
    secondaryTextProps[2] = cm.a(compactText, compactMarginProp,
        v.f(new a_2(zeroTextMargin)));
    Boolean secondaryTextSizeVariant = cm.b(bs.s_3, bs.t_3);
    ac largeTextSizeProp = cm.a(ViewPropertyKey.DESIRED_TEXT_SIZE,
        desiredTextSizeLarge, com.google.android.libraries.curvular.a_2.e);
    secondaryTextProps[3] = cm.a(secondaryTextSizeVariant, largeTextSizeProp,
        cm.a(ViewPropertyKey.DESIRED_TEXT_SIZE, desiredTextSizeSmall,
            com.google.android.libraries.curvular.a_2.e));
    secondaryTextProps[4] = cm.a(ViewPropertyKey.MIN_TEXT_SIZE, minTextSize,
        com.google.android.libraries.curvular.a_2.e);
    secondaryTextProps[5] = v.a(aj.g);
    secondaryTextProps[6] = v.L(trueValue);
    secondaryTextProps[7] = v.a(TextUtils.TruncateAt.END);
    secondaryTextProps[8] = v.c(b_2.a(R.color.qu_grey_white_1000));
    // The shared condition picks the text: getSecondaryLabel as the first operand, getTertiaryText
    // as the second.
    Boolean textVariant = cm.b(bs.s_3, bs.t_3);
    ac secondaryTextProp = v.d(m().getSecondaryLabel());
    secondaryTextProps[9] = cm.a(textVariant, secondaryTextProp, v.d(m().getTertiaryText()));
    secondaryChildren[7] = new f_2(SqueezedLabelView.class, secondaryTextProps);
    h_2 secondaryContainer = v.j(secondaryChildren).a(secondaryProps);

    // Next turn container
    m[] nextTurnContainerProps = new m[3];
    nextTurnContainerProps[0] = v.B(wrapContent);
    // The margin comes from marginGetter rather than a fixed dimension, so it is computed from the
    // view model.
    nextTurnContainerProps[1] = v.e(marginGetter);
    Boolean nextTurnVariant = cm.b(bs.s_3, bs.t_3);
    ci[] nextTurnRules = new ci[2];
    nextTurnRules[0] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    ck stepCueRef = com.google.android.libraries.curvular.f.j_2.a(stepCueNode.c, stepCueNode.d);
    if (stepCueRef == null) {
      if (stepCueNode.b == null) {
        stepCueNode.b = stepCueNode.c();
      }
      stepCueRef = stepCueNode.b;
    }
    nextTurnRules[1] = new as(com.google.android.libraries.curvular.f_2.a(3), stepCueRef);
    ac nextTurnRulesProp = v.a(nextTurnRules);
    // The alternative rule set refers to both the maneuver container and the step cue, so both
    // nodes must already be built; that is why the next-turn section comes after them.
    ci[] stackedNextTurnRules = new ci[2];
    ck stackedContainerRef = com.google.android.libraries.curvular.f.j_2.a(maneuverContainer.c, maneuverContainer.d);
    if (stackedContainerRef == null) {
      if (maneuverContainer.b == null) {
        maneuverContainer.b = maneuverContainer.c();
      }
      stackedContainerRef = maneuverContainer.b;
    }
    stackedNextTurnRules[0] = new as(com.google.android.libraries.curvular.f_2.a(17), stackedContainerRef);
    ck stackedStepCueRef = com.google.android.libraries.curvular.f.j_2.a(stepCueNode.c, stepCueNode.d);
    if (stackedStepCueRef == null) {
      if (stepCueNode.b == null) {
        stepCueNode.b = stepCueNode.c();
      }
      stackedStepCueRef = stepCueNode.b;
    }
    stackedNextTurnRules[1] = new as(com.google.android.libraries.curvular.f_2.a(3), stackedStepCueRef);
    nextTurnContainerProps[2] = cm.a(nextTurnVariant, nextTurnRulesProp, v.a(stackedNextTurnRules));

    // Next turn text
    m[] nextTurnProps = new m[12];
    nextTurnProps[0] = v.k(center);
    Boolean[] nextTurnVisibilityFlags = new Boolean[3];
    nextTurnVisibilityFlags[0] = cm.a(m().isGone());
    nextTurnVisibilityFlags[1] = cm.a(m().isVisible());
    nextTurnVisibilityFlags[2] = cm.a(m().isExpanded());
    Boolean nextTurnVisibility = cm.a(nextTurnVisibilityFlags);
    aw[] nextTurnStartParts = new aw[2];
    if (FullBleedCardStyle.unflaggedInstance == null) {
      FullBleedCardStyle.unflaggedInstance = new FullBleedCardStyle(false);
    }
    nextTurnStartParts[0] = FullBleedCardStyle.unflaggedInstance;
    int nextTurnStart = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    nextTurnStartParts[1] = new a_2(nextTurnStart);
    ac fullBleedNextTurnStartProp = v.t(new com.google.android.libraries.curvular.j.h_2(nextTurnStartParts,
        nextTurnStartParts));
    int plainNextTurnStart = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    nextTurnProps[1] = cm.a(nextTurnVisibility, fullBleedNextTurnStartProp,
        v.t(new a_2(plainNextTurnStart)));
    int nextTurnTop = !DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    nextTurnProps[2] = v.q(new a_2(nextTurnTop));
    // twoLinesGetter, maneuverGetter and iconStyleGetter are passed as objects, so these three
    // values are evaluated per view model rather than fixed here.
    nextTurnProps[3] = new u<>(twoLinesGetter, v.b, v.a);
    nextTurnProps[4] = new y<>(NavViewProperty.MANEUVER, maneuverGetter, NavViewBindings.NAV_VIEW_BINDER);
    nextTurnProps[5] = ViewAnimation.fromProvider(iconStyleGetter);
    com.google.android.libraries.curvular.j.v nextTurnIconColor = b_2.a(R.color.gmm_white);
    nextTurnProps[6] = cm.a(NavViewProperty.MANEUVER_COLOR, nextTurnIconColor, NavViewBindings.NAV_VIEW_BINDER);
    nextTurnProps[7] = v.c(b_2.a(R.color.qu_grey_white_1000));
    // Flag 0x12 marks a scaled (sp) dimension.
    int nextTurnTextSize = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098;
    nextTurnProps[8] = v.A(new a_2(nextTurnTextSize));
    nextTurnProps[9] = v.a(aj.a);
    nextTurnProps[10] = v.b(nextTurnDimensionGetter);
    NextTurnTextStyle nextTurnStyle = new NextTurnTextStyle();
    nextTurnProps[11] = cm.a(NavViewProperty.NEXT_TURN_TEXT_VIEW_STYLE, nextTurnStyle,
        NavViewBindings.NAV_VIEW_BINDER);
    // The next-turn view's own properties go to the f_2, and the container-level properties are
    // applied through .a(nextTurnContainerProps).
    h_2 nextTurn = new f_2(NextTurnTextView.class, nextTurnProps)
        .a(nextTurnContainerProps);

    // Multi icon container
    m[] multiIconContainerProps = new m[6];
    // When isWidthLimited holds, width is capped at 270 dp (270 << 8 | 1 = 69121); otherwise the
    // container takes matchParent.
    Boolean widthLimited = m().isWidthLimited();
    int limitedWidth = !DoubleMath.isMathematicalInteger(270.0)
        ? (DoubleMath.roundToInt(34560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 69121;
    multiIconContainerProps[0] = cm.a(widthLimited,
        v.b((af) new a_2(limitedWidth)),
        v.B(matchParent));
    multiIconContainerProps[1] = v.r(wrapContent);
    multiIconContainerProps[2] = v.d(secondaryBinding);
    multiIconContainerProps[3] = v.o(two);
    Boolean multiIconVariant = cm.b(bs.s_3, bs.t_3);
    ci[] multiIconRules = new ci[2];
    multiIconRules[0] = ci.c(stepCueNode);
    multiIconRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    // Both rule sets start from ci.c(stepCueNode). The second set also refers to
    // maneuverContainer, so the multi-icon section must follow both.
    multiIconContainerProps[4] = cm.a(multiIconVariant, v.a(multiIconRules),
        v.a(ci.c(stepCueNode), ci.d(maneuverContainer)));
    multiIconContainerProps[5] = v.b(m().getIconDrawable());

    m[] multiIconChildren = new m[5];
    multiIconChildren[0] = new u<>(maneuverVisibleGetter, v.b, v.a);
    multiIconChildren[1] = v.J(Integer.valueOf(1));
    m[] multiIconProps = new m[6];
    // Width here uses bs.q_3 instead of bs.s_3 in the condition, choosing between -2 and -1.
    multiIconProps[0] = cm.a(cm.b(bs.q_3, bs.t_3), v.B(Integer.valueOf(-2)),
        v.B(Integer.valueOf(-1)));
    multiIconProps[1] = v.e(iconSizeGetter);
    // Both paddings depend on bs.t_3 alone: 13 dp (3329) as the first operand and 14 dp (3585) as
    // the second, the same for start and top.
    Boolean startPaddingVariant = bs.t_3;
    int smallIconPadding = !DoubleMath.isMathematicalInteger(13.0)
        ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329;
    ac smallStartPaddingProp = v.t(new a_2(smallIconPadding));
    int largeIconPadding = !DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585;
    multiIconProps[2] = cm.a(startPaddingVariant, smallStartPaddingProp,
        v.t(new a_2(largeIconPadding)));
    Boolean topPaddingVariant = bs.t_3;
    int smallIconTop = !DoubleMath.isMathematicalInteger(13.0)
        ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3329;
    ac smallTopPaddingProp = v.q(new a_2(smallIconTop));
    int largeIconTop = !DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585;
    multiIconProps[3] = cm.a(topPaddingVariant, smallTopPaddingProp,
        v.q(new a_2(largeIconTop)));
    multiIconProps[4] = v.a(multiIconGetter);
    multiIconProps[5] = new y<>(NavViewProperty.MULTI_ICON_VIEW_ICONS, stepCueGetter,
        NavViewBindings.NAV_VIEW_BINDER);
    multiIconChildren[2] = new f_2(MultiIconView.class, multiIconProps);
    // Adds a shadow container from buildContainer inside the multi-icon group, with its v.r value
    // from cm.b(bs.q_3, bs.t_3).
    multiIconChildren[3] = buildContainer(v.r(cm.b(bs.q_3, bs.t_3)));
    multiIconChildren[4] = ViewAnimation.fromProvider(maneuverStyleGetter);
    h_2 multiIcon = v.j(multiIconChildren).a(multiIconContainerProps);

    // Shadows
    m[] maneuverShadowProps = new m[2];
    ci[] maneuverShadowRules = new ci[3];
    maneuverShadowRules[0] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    maneuverShadowRules[1] = ci.c(maneuverContainer);
    maneuverShadowRules[2] = ci.b(maneuverContainer);
    maneuverShadowProps[0] = v.a(maneuverShadowRules);
    maneuverShadowProps[1] = v.s(getVisibilityCondition());
    h_2 maneuverShadow = buildContainer(maneuverShadowProps);
    // The side shadow is sized by a_2.a(3.0) and a_2.a(51.0) rather than packed ints, and uses the
    // ic_qu_shadow_135c drawable. It must be built before sideShadowRules, which refer to it
    // through ci.d.
    h_2 sideShadow = v.B(v.b((af) a_2.a(3.0)),
        v.a((af) a_2.a(51.0)),
        v.b(Integer.valueOf(R.drawable.ic_qu_shadow_135c)),
        v.a(ci.c(stepCueNode), ci.b(maneuverContainer)),
        v.r(cm.b(cm.b(bs.s_3, bs.t_3), m().isGone())));
    m[] stepCueShadowProps = new m[2];
    Boolean stepCueShadowVariant = cm.b(bs.s_3, bs.t_3);
    ci[] stepCueShadowRules = new ci[3];
    stepCueShadowRules[0] = new as(com.google.android.libraries.curvular.f_2.a(21), null);
    stepCueShadowRules[1] = ci.c(stepCueNode);
    stepCueShadowRules[2] = ci.a(stepCueNode);
    ac stepCueShadowRulesProp = v.a(stepCueShadowRules);
    ci[] sideShadowRules = new ci[3];
    sideShadowRules[0] = new as(com.google.android.libraries.curvular.f_2.a(21), null);
    sideShadowRules[1] = ci.c(stepCueNode);
    sideShadowRules[2] = ci.d(sideShadow);
    // The shared condition chooses between rules anchored only to the step cue and rules that also
    // refer to sideShadow.
    stepCueShadowProps[0] = cm.a(stepCueShadowVariant, stepCueShadowRulesProp, v.a(sideShadowRules));
    stepCueShadowProps[1] = v.r(m().isGone());
    // The first four arguments are the shadow containers and the last five are the content nodes.
    // The maneuver container, step cue and secondary container appear both here and inside the
    // rules built above.
    return v.p(buildContainer(stepCueShadowProps), sideShadow, maneuverShadow,
        buildContainer(v.a(ci.c(secondaryContainer), ci.a(secondaryContainer), ci.b(secondaryContainer)),
            v.s(m().isGone())), multiIcon, nextTurn, maneuverContainer, stepCueNode, secondaryContainer);
  }

  /**
   * Every shadow container starts with a -1 size, a 3 dp dimension (3 << 8 | 1 = 769) and the
   * qu_shadow_opacity12 drawable, then applies the caller's nodes through .a(nodes). a() uses it
   * four times, once inside the multi-icon group.
   */
  private static h_2 buildContainer(m... nodes) {
    return v.B(v.B(Integer.valueOf(-1)),
        v.a((af) new a_2(!DoubleMath.isMathematicalInteger(3.0)
            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
        v.b(Integer.valueOf(R.drawable.qu_shadow_opacity12))).a(nodes);
  }

  /**
   * Builds its Boolean from three reads through m(): isGone wrapped by cm.a, then isExpanded
   * joined with isVisible through cm.b. The maneuver container, the maneuver shadow and the step
   * cue's start-padding choice all call it, so editing it affects all three.
   */
  private final Boolean getVisibilityCondition() {
    Boolean notGone = cm.a(m().isGone());
    Boolean expanded = m().isExpanded();
    return cm.a(notGone, cm.b(expanded, m().isVisible()));
  }
}
