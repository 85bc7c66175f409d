/*
 * Builds the free-navigation destination bar as a node tree bound to a FreeNavBarViewModel. The
 * single method a() first resolves the view model into the inherited field u_3, then makes sure
 * three shared style singletons exist, and finally returns one container holding a card with a row
 * of controls, followed by a FAB container. The back, destination, menu and mic entries each take
 * a callback from the view model: onBackClicked, onDestinationClicked, onMenuClicked and
 * micButton().onClick(). The voice-related entries take their conditions from isVoiceEnabled and
 * the two assistant view models. Dimension constants are built once in static initializers and
 * shared by every call.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.layouts;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.ui.assistant.layout.AssistantLogoLayout;
import com.google.android.apps.gmm.navigation.ui.assistant.layout.AssistantMicLayout;
import com.google.android.apps.gmm.navigation.ui.common.layouts.NavigationFabLayout;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavBarViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.by;
import com.google.android.libraries.curvular.drawable.i_2;
import com.google.android.libraries.curvular.drawable.j_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for FreeNavBarViewModel; ViewModelTypeResolverImpl matches this exact class by identity,
 * so a subclass would not be mapped there.
 */
public class FreeNavDestinationBarLayout
    extends bs<FreeNavBarViewModel> {
  /**
   * Rebuilds the whole tree on every call; only u_3 and the style singletons carry over between
   * calls, and each is assigned only while null, so later calls reuse them.
   */
  @Override
  protected final h_2 a() {
    // Lazily resolves the bound view model from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class so the cast to Class holds; a plain Class
      // passes through unchanged.
      u_3 = (FreeNavBarViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Created on first use because the outer container is given this style, and it must not be
    // null when the tree is built.
    if (FullBleedCardStyle.standard == null) {
      FullBleedCardStyle.standard = new FullBleedCardStyle(false);
    }
    // The rounded and square configs differ only in the boolean passed here, false versus true;
    // both are given to the control row.
    if (AppStyleConfig.rounded == null) {
      AppStyleConfig.rounded = new AppStyleConfig(false);
    }
    // Must be set before fabMargin is built just below, since that array copies the current value
    // of AppStyleConfig.square.
    if (AppStyleConfig.square == null) {
      AppStyleConfig.square = new AppStyleConfig(true);
    }
    // The same array is passed as both arguments of the dimension pair on the card, so both
    // operands come from ROUND_CORNERS_COMBINED and PADDING_8DP.
    aw[] cardPadding = {ROUND_CORNERS_COMBINED, PADDING_8DP};
    // Built the same way for the FAB container at the end of the tree, pairing the square style
    // with FabSpecs.margin().
    aw[] fabMargin = {AppStyleConfig.square, FabSpecs.margin()};
    // The outer container carries the free_nav_destination_bar id and the standard full-bleed
    // style, and holds two children. The first is a CardView with compat padding on and
    // corner-overlap prevention off, whose row holds six entries in order: back, destination text
    // with a weight of 1.0, menu, assistant logo, assistant mic, and a plain mic with the
    // navigation_microphone id. The second child holds a NavigationFabLayout bound to
    // fabViewModel(). It shares the plain mic's condition, which is built from isVoiceEnabled and
    // both assistant view models.
    return v.e(new m[] {
        v.m(Integer.valueOf(R.id.free_nav_destination_bar)),
        v.B(Integer.valueOf(-1)),
        v.r(Integer.valueOf(-2)),
        v.u(FullBleedCardStyle.standard),
        v.p(PADDING_8DP),
        v.n(Boolean.valueOf(false)),
        VisualElements.forType(aq.rO),
        new com.google.android.libraries.curvular.f.f_2(CardView.class, new m[] {
            v.B(Integer.valueOf(-1)),
            v.a((af) new com.google.android.libraries.curvular.j.h_2(cardPadding, cardPadding)),
            DayNightPalettes.cardBackgroundColor(),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.USE_COMPAT_PADDING,
                Boolean.valueOf(true), com.google.android.libraries.curvular.a_2.e),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.PREVENT_CORNER_OVERLAP,
                Boolean.valueOf(false), com.google.android.libraries.curvular.a_2.e),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.MAX_CARD_ELEVATION,
                PADDING_4DP, com.google.android.libraries.curvular.a_2.e),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION,
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                    ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
                com.google.android.libraries.curvular.a_2.e),
            cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS,
                new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                    ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                com.google.android.libraries.curvular.a_2.e),
            v.j(PADDING_4DP_LOWERED),
            v.e(ELEVATED_PADDING_8DP),
            v.i(NEGATIVE_PADDING_4DP),
            v.f(NEGATIVE_PADDING_4DP),
            v.j(new m[] {
                v.B(Integer.valueOf(-1)),
                v.r(Integer.valueOf(-1)),
                v.t(AppStyleConfig.rounded),
                v.q(AppStyleConfig.square),
                v.t(Integer.valueOf(16)),
                v.J(Integer.valueOf(0)),
                v.k(Integer.valueOf(16)),
                v.c(Integer.valueOf(0)),
                v.e(new m[] {
                    new ag(u_3.isBackButtonVisible(), true, new m[0]),
                    v.b((af) ROUND_72DP),
                    v.a((af) ROUND_CORNERS_COMBINED),
                    VisualElements.forType(aq.rP),
                    DayNightPalettes.selectableBackground(),
                    v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.NAVIGATE_UP)),
                    v.b(u_3.onBackClicked()),
                    v.i(
                        v.c(by.b),
                        v.t(Integer.valueOf(17)),
                        v.l(com.google.android.libraries.curvular.j.b_2.b(
                            R.drawable.ic_qu_appbar_back, DayNightPalettes.iconColor())))}),
                v.z(new m[] {
                    v.c(Float.valueOf(1.0F)),
                    v.B(Integer.valueOf(0)),
                    v.a((af) ROUND_CORNERS_COMBINED),
                    cm.a(u_3.isBackButtonVisible(),
                        v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
                            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                        v.z(Integer.valueOf(0))),
                    VisualElements.forType(aq.rS),
                    DayNightPalettes.selectableBackground(),
                    Typography.textAppearance(),
                    v.c(new DayNightColor(
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54),
                        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500))),
                    v.k(Integer.valueOf(16)),
                    v.b(u_3.onDestinationClicked()),
                    v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.DRIVING_MODE_SET_DESTINATION))}),
                v.e(new m[] {
                    v.b((af) Dimensions.fabSize()),
                    v.a((af) ROUND_CORNERS_COMBINED),
                    VisualElements.forType(aq.rR),
                    DayNightPalettes.selectableBackground(),
                    v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.ACCESSIBILITY_MENU_DIRECTIONS)),
                    v.b(u_3.onMenuClicked()),
                    v.i(
                        v.c(by.b),
                        v.t(Integer.valueOf(17)),
                        v.l(com.google.android.libraries.curvular.j.b_2.b(
                            R.drawable.ic_qu_nav_overflow_day, DayNightPalettes.iconColor())))}),
                v.e(new m[] {
                    new ag(
                        cm.a(cm.a(u_3.isVoiceEnabled(), cm.a(cm.a(u_3.assistantLogoViewModel())))),
                        true,
                        new m[0]),
                    v.b((af) ROUND_72DP),
                    v.a((af) ROUND_CORNERS_COMBINED),
                    v.f(FabSpecs.insetSizeFor(72.0)),
                    v.a(new AssistantLogoLayout(true), u_3.assistantLogoViewModel(), new m[0])
                        .a(new m[] {DayNightPalettes.selectableBackground()})}),
                v.e(new m[] {
                    new ag(
                        cm.a(cm.a(u_3.isVoiceEnabled(), cm.a(cm.a(u_3.assistantMicViewModel())))),
                        true,
                        new m[0]),
                    v.b((af) ROUND_72DP),
                    v.a((af) ROUND_CORNERS_COMBINED),
                    v.f(FabSpecs.insetSizeFor(72.0)),
                    v.a(new AssistantMicLayout(true), u_3.assistantMicViewModel(), new m[0])
                        .a(new m[] {DayNightPalettes.selectableBackground()})}),
                v.e(new m[] {
                    v.m(Integer.valueOf(R.id.navigation_microphone)),
                    new ag(
                        cm.a(cm.a(new Boolean[] {
                            u_3.isVoiceEnabled(),
                            cm.a(u_3.assistantLogoViewModel()),
                            cm.a(u_3.assistantMicViewModel())})),
                        true,
                        new m[0]),
                    v.b((af) ROUND_72DP),
                    v.a((af) ROUND_CORNERS_COMBINED),
                    DayNightPalettes.selectableBackground(),
                    v.f(FabSpecs.insetSizeFor(72.0)),
                    VisualElements.forType(aq.rQ),
                    v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.MENU_MIC_BUTTON)),
                    v.b(u_3.micButton().onClick()),
                    v.i(
                        v.c((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(28.0)
                            ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169)),
                        v.t(Integer.valueOf(17)),
                        v.l(com.google.android.libraries.curvular.j.b_2.b(
                            R.drawable.quantum_ic_mic_white_36, DayNightPalettes.iconColor())))})}),
            v.e(new m[] {
                new ag(
                    cm.a(cm.a(new Boolean[] {
                        u_3.isVoiceEnabled(),
                        cm.a(u_3.assistantLogoViewModel()),
                        cm.a(u_3.assistantMicViewModel())})),
                    true,
                    new m[0]),
                v.B(Integer.valueOf(-2)),
                v.r(Integer.valueOf(-2)),
                v.t(Integer.valueOf(8388629)),
                v.f(new com.google.android.libraries.curvular.j.h_2(fabMargin, fabMargin)),
                v.a(new NavigationFabLayout((byte) 0), u_3.fabViewModel(), new m[0])})})});
  }

  // Sizes in dp; whole values use the compact encoding.
  private static final aw ROUND_72DP = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
      ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433);
  /**
   * Four values that alternate between a 72.0-based and a 64.0-based dimension; the first and
   * third match ROUND_72DP. Each of the six row entries uses it, and the card uses it through
   * cardPadding.
   */
  private static final aw ROUND_CORNERS_COMBINED = new w(
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
          ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
          ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(72.0)
          ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
          ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
  /**
   * Built from 8.0 and used by the outer container, in cardPadding, and as the base of
   * ELEVATED_PADDING_8DP, so changing it moves all three.
   */
  private static final aw PADDING_8DP = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
      ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  /**
   * Built from 4.0 and reused as the card's maximum elevation and as the base of both scaled
   * values in the static block.
   */
  private static final aw PADDING_4DP = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
      ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
  /**
   * Built from -4.0, the negation of PADDING_4DP's input; the card applies it twice.
   */
  private static final aw NEGATIVE_PADDING_4DP = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-4.0)
      ? (com.google.common.o.a_2.a(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023);
  /**
   * Left unassigned here and set in the static block, which reads PADDING_4DP and PADDING_8DP.
   * Static fields initialize in textual order, so that block must stay below their declarations.
   */
  private static final aw ELEVATED_PADDING_8DP;
  /**
   * Also final and assigned exactly once in the static block, from PADDING_4DP and a negative
   * scale; the card reads it.
   */
  private static final aw PADDING_4DP_LOWERED;

  static {
    // Boxed to Float because the constructor below takes each operand both inside an Object[] and
    // as a separate argument.
    Float elevatedScale = 1.5F;
    // Intermediate value pairing PADDING_4DP with 1.5F; it is not kept in a field and only feeds
    // ELEVATED_PADDING_8DP.
    i_2 scaledPadding = new i_2(new Object[] {PADDING_4DP, elevatedScale}, PADDING_4DP, elevatedScale);
    // Combines PADDING_8DP with the scaled 4dp value, again passing the operands both in an array
    // and separately.
    ELEVATED_PADDING_8DP =
        new j_2(new Object[] {PADDING_8DP, scaledPadding}, PADDING_8DP, scaledPadding);
    // Same construction as scaledPadding with the sign flipped, so this value pairs PADDING_4DP
    // with -1.5F instead of 1.5F.
    Float loweredScale = -1.5F;
    PADDING_4DP_LOWERED =
        new i_2(new Object[] {PADDING_4DP, loweredScale}, PADDING_4DP, loweredScale);
  }
}
