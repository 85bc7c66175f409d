/*
 * Defines the guided-navigation maneuver panel as a curvular node tree, plus the packed dimension
 * constants that it and its sibling layouts share. a() nests three children, in order, under one
 * v.j container: a group holding ManeuverImageLayout and SqueezedLabelLayout, a group holding
 * StepCueLayout and a subtitle SqueezedLabelView, and a grey block with the secondary-text label.
 * The first two groups take getManeuverPanel().getManeuverVisibility() through v.r, while the grey
 * block takes the same value through v.s. viewModel() resolves the view model lazily and caches it
 * in the inherited u_3 field.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LayoutConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.aj;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ManeuverPanelLayout extends bs<NavigationViewModel> {
  // Packed dimension values: whole values as value << 8 | unit, fractional ones in 1/128 steps.
  public static final aw maneuverImageStart = new a_2(!DoubleMath.isMathematicalInteger(20.0)
      ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
  /**
   * Every literal in these constants is whole, so isMathematicalInteger is true and the constant
   * branch is taken. For 20.0 that gives 5121 = 20 << 8 | 1, and the other branch would pack it in
   * 1/128 steps as 2560 << 8 | 0x11.
   */
  public static final aw maneuverImageEnd = new a_2(!DoubleMath.isMathematicalInteger(20.0)
      ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
  /**
   * 4.0 packs as 1025 = 4 << 8 | 1, the same value as maneuverMarginBottom, iconSize and every
   * other constant built from 4.0.
   */
  public static final aw maneuverMarginTop = new a_2(!DoubleMath.isMathematicalInteger(4.0)
      ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  /**
   * 3.0 packs as 769 = 3 << 8 | 1. ManeuverImageLayout passes this single constant to both v.g and
   * v.h.
   */
  public static final aw maneuverSize = new a_2(!DoubleMath.isMathematicalInteger(3.0)
      ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769);
  public static final aw maneuverMarginBottom = new a_2(!DoubleMath.isMathematicalInteger(4.0)
      ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  /**
   * Text sizes use unit code 2 instead of 1 (0x12 in the other branch), so 18.0 packs as 4610 = 18
   * << 8 | 2.
   */
  private static final aw titleTextSize = new a_2(!DoubleMath.isMathematicalInteger(18.0)
      ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);
  /**
   * 14.0 packs as 3586 = 14 << 8 | 2. The secondary label binds it as MIN_TEXT_SIZE alongside
   * titleTextSize as DESIRED_TEXT_SIZE.
   */
  private static final aw titleMinTextSize = new a_2(!DoubleMath.isMathematicalInteger(14.0)
      ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);
  /**
   * 8.0 packs as 2049 = 8 << 8 | 1. The secondary-text label passes it to both v.g and v.h.
   */
  private static final aw secondaryMarginTop = new a_2(!DoubleMath.isMathematicalInteger(8.0)
      ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  private static final aw secondaryMarginStart = new a_2(!DoubleMath.isMathematicalInteger(2.0)
      ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
  /**
   * This constant is public because SqueezedLabelLayout also reads iconSize, iconMargin and the
   * subtitle sizes, so changing them changes both labels that use them.
   */
  public static final aw iconSize = new a_2(!DoubleMath.isMathematicalInteger(4.0)
      ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  public static final aw iconMargin = new a_2(!DoubleMath.isMathematicalInteger(2.0)
      ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
  public static final aw subtitleTextSize = new a_2(!DoubleMath.isMathematicalInteger(12.0)
      ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074);
  /**
   * This equals subtitleTextSize (12.0, packed as 3074 = 12 << 8 | 2), so the desired and minimum
   * sizes bound through cm.a are the same value.
   */
  public static final aw subtitleMinTextSize = new a_2(!DoubleMath.isMathematicalInteger(12.0)
      ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074);
  /**
   * It is private, and its only use is as an argument to layoutConfig.
   */
  private static final com.google.android.libraries.curvular.j.v secondaryTextColor =
      b_2.a(R.color.navigation_secondary_text);

  /**
   * Passes titleTextSize twice, then titleMinTextSize, then three zero dimensions that each pack
   * to 0 << 8 | 1 = 1.
   */
  public static final LayoutConfig layoutConfig = new LayoutConfig(
      titleTextSize,
      titleTextSize,
      titleMinTextSize,
      new a_2(!DoubleMath.isMathematicalInteger(0.0)
          ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
      new a_2(!DoubleMath.isMathematicalInteger(0.0)
          ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
      1.5f,
      false,
      secondaryTextColor,
      1.0f,
      1.0f,
      1.0f,
      aj.c,
      5,
      new a_2(!DoubleMath.isMathematicalInteger(0.0)
          ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));

  // Resolves the view model from the binder's type argument on first use.
  private NavigationViewModel viewModel() {
    // The lookup runs once. Later calls reuse the cached u_3, so every viewModel() call in a()
    // reads the same NavigationViewModel.
    if (u_3 == null) {
      Type type = b();
      // A ParameterizedType is not a Class, so its raw type is unwrapped before the lookup.
      u_3 = (NavigationViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /**
   * a() calls viewModel() once per binding, and the cache in u_3 keeps those calls from repeating
   * the type lookup.
   */
  @Override
  protected final h_2 a() {
    // Each v.j or v.e group lists its own properties first, then its child nodes in array order.
    // All three child layouts built with v.a receive the same getManeuver() view model, each with
    // its own v.c value: 1.0 for ManeuverImageLayout and StepCueLayout, and 0.0 for
    // SqueezedLabelLayout. The green groups use DayNightColor pairs green 600/700 and 500/600, and
    // the secondary block uses grey 500/600. The subtitle label repeats most of
    // SqueezedLabelLayout's properties, but it uses v.t(16) instead of 80 and v.X(5) instead of 4.
    // It also adds end truncation and v.a(0.7f), and shows getSubtitle().
    return v.e(new m[] {
        v.B(Integer.valueOf(-2)),
        v.r(Integer.valueOf(-2)),
        v.l(Boolean.valueOf(false)),

        v.j(new m[] {
            v.r(Integer.valueOf(-2)),
            v.B(Integer.valueOf(-1)),
            v.l(Boolean.valueOf(false)),
            v.J(Integer.valueOf(0)),

            v.j(new m[] {
                v.r(viewModel().getManeuverPanel().getManeuverVisibility()),
                v.r(Integer.valueOf(-1)),
                v.B(Integer.valueOf(-2)),
                v.J(Integer.valueOf(1)),
                v.k(Integer.valueOf(17)),
                v.a(new DayNightColor(
                    b_2.a(R.color.qu_google_green_600), b_2.a(R.color.qu_google_green_700))),
                v.c(Float.valueOf(0.0f)),

                v.a(
                    new ManeuverImageLayout(),
                    viewModel().getManeuverPanel().getManeuver(),
                    new m[] {v.c(Float.valueOf(1.0f))}),
                v.a(
                    new SqueezedLabelLayout(),
                    viewModel().getManeuverPanel().getManeuver(),
                    new m[] {v.c(Float.valueOf(0.0f))})}),

            v.j(new m[] {
                v.r(viewModel().getManeuverPanel().getManeuverVisibility()),
                v.r(Integer.valueOf(-1)),
                v.B(Integer.valueOf(-1)),
                v.k(Integer.valueOf(17)),
                v.J(Integer.valueOf(1)),
                v.a(new DayNightColor(
                    b_2.a(R.color.qu_google_green_500), b_2.a(R.color.qu_google_green_600))),
                v.c(Float.valueOf(1.0f)),

                v.a(
                    new StepCueLayout(),
                    viewModel().getManeuverPanel().getManeuver(),
                    new m[] {v.c(Float.valueOf(1.0f))}),
                new f_2(
                    SqueezedLabelView.class,
                    new m[] {
                        v.g(iconSize),
                        v.h(iconSize),
                        v.e(iconMargin),
                        v.t(Integer.valueOf(16)),
                        v.X(5),
                        cm.a(
                            ViewPropertyKey.DESIRED_TEXT_SIZE, subtitleTextSize,
                            com.google.android.libraries.curvular.a_2.e),
                        cm.a(
                            ViewPropertyKey.MIN_TEXT_SIZE, subtitleMinTextSize,
                            com.google.android.libraries.curvular.a_2.e),
                        v.a(Typography.emphasisTypeface),
                        v.L(Boolean.valueOf(true)),
                        v.a(TextUtils.TruncateAt.END),
                        v.c(b_2.a(R.color.qu_grey_white_1000)),
                        v.a((Number) Float.valueOf(0.7f)),
                        v.d(viewModel().getSubtitle()),
                        v.c(Float.valueOf(0.0f))})}),

            v.e(new m[] {
                v.s(viewModel().getManeuverPanel().getManeuverVisibility()),
                v.r(Integer.valueOf(-1)),
                v.B(Integer.valueOf(-1)),
                v.a(new DayNightColor(b_2.a(R.color.qu_grey_500), b_2.a(R.color.qu_grey_600))),
                new f_2(
                    SqueezedLabelView.class,
                    new m[] {
                        v.g(secondaryMarginTop),
                        v.h(secondaryMarginTop),
                        v.e(secondaryMarginStart),
                        v.t(Integer.valueOf(16)),
                        v.X(4),
                        cm.a(
                            ViewPropertyKey.DESIRED_TEXT_SIZE, titleTextSize,
                            com.google.android.libraries.curvular.a_2.e),
                        cm.a(
                            ViewPropertyKey.MIN_TEXT_SIZE, titleMinTextSize,
                            com.google.android.libraries.curvular.a_2.e),
                        v.a(Typography.regularTypeface),
                        Typography.singleLineEllipsisStyle(),
                        v.a(TextUtils.TruncateAt.END),
                        v.c(b_2.a(R.color.qu_grey_white_1000)),
                        v.d(viewModel().getManeuverPanel().getSecondaryText())})})})});
  }
}
