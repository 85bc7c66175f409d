/*
 * Builds the waypoint search screen for a SearchTextModel and returns it as one nested h_2 value.
 * The screen has a header row, a card for removing the next stop, and a card about the waypoint
 * limit. a() first makes sure the shared style instances exist. It then creates the model proxy
 * u_3 once and builds the tree, which reads u_3 while it is built. Clicks are handed to
 * u_3.onBackClicked() and u_3.onRemoveNextStopClicked(), and the next stop's text comes from
 * u_3.nextStopText().
 */
package com.google.android.apps.gmm.navigation.ui.search.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.styles.AppStyleConfig;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.LoggingProperties;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.resources.NavigationDrawables;
import com.google.android.apps.gmm.navigation.ui.search.viewmodels.SearchTextModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a waypoint search card.
 */
public class WaypointSearchCardLayout extends bs<SearchTextModel> {

  /**
   * Red pair used in the remove card, both for the location-off icon tint and for the
   * MENU_REMOVE_NEXT_STOP title text.
   */
  private static final DayNightColor redColors =
      new DayNightColor(b_2.a(R.color.gmm_red), b_2.a(R.color.quantum_googred400));
  /**
   * Grey pair shared by the header's back icon tint and the BACK_BUTTON label colour, so the two
   * stay matched.
   */
  private static final DayNightColor greyColors =
      new DayNightColor(b_2.a(R.color.qu_grey_black_1000), b_2.a(R.color.qu_grey_300));

  /**
   * The only layout method here, and final, so subclasses of this layout cannot replace the tree.
   * Each call builds the tree again but reuses the static instances and u_3 created on earlier
   * calls.
   */
  @Override
  protected final h_2 a() {
    // Each of these null checks creates a static instance only on the first call that finds it
    // missing. Every later tree then refers to the same FullBleedCardStyle and AppStyleConfig
    // objects.
    if (FullBleedCardStyle.offInstance == null) {
      FullBleedCardStyle.offInstance = new FullBleedCardStyle(false);
    }
    if (FullBleedCardStyle.onInstance == null) {
      FullBleedCardStyle.onInstance = new FullBleedCardStyle(true);
    }
    // Only the false AppStyleConfig instance is created, because it is the only one read below, as
    // headerOffset.
    if (AppStyleConfig.offInstance == null) {
      AppStyleConfig.offInstance = new AppStyleConfig(false);
    }
    // headerOffset cannot be null here because the block just above assigns it when missing. So
    // the header's null-fallback ternary always picks headerOffset itself.
    aw headerOffset = AppStyleConfig.offInstance;
    // Lazily creates the view model proxy from the generic type argument.
    if (u_3 == null) {
      // b() supplies the model's Type. A ParameterizedType contributes its raw Class, and any
      // other Type is cast straight to Class before being passed to e_2.a.
      Type type = b();
      // The result is cast to SearchTextModel and cached in u_3, so this lookup runs only while
      // u_3 is null. It must finish before the return statement, which calls onBackClicked,
      // onRemoveNextStopClicked and nextStopText on u_3.
      u_3 = (SearchTextModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The root holds, in order, the header, the remove-next-stop card and the waypoint-limit card.
    // Every new a_2(!isMathematicalInteger(x) ? ... : k) uses a whole-number x (0, 5, 10, 20, 30,
    // 130, 250), so the rounding branch never runs and the literal k is used. For example, 10.0
    // gives 2561 and 30.0 gives 7681. nextStopText() is read twice, once wrapped in cm.a and once
    // passed directly. The limit message is formatted with the fixed argument 9, and its companion
    // text adds v.k(17).
    return v.j(
        v.J(1),
        v.t(FullBleedCardStyle.offInstance),
        v.q(FullBleedCardStyle.onInstance),
        v.a(new DayNightColor(b_2.a(R.color.qu_grey_200), b_2.a(R.color.qu_grey_800))),
        v.j(
            v.J(0),
            v.j(headerOffset == null
                ? new a_2(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)
                : headerOffset),
            v.a((af) Dimensions.fabSize()),
            v.B(-2),
            v.k(16),
            v.q(new a_2(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
            Typography.buttonStyle(),
            v.b(u_3.onBackClicked()),
            LoggingProperties.visualElement(aq.abf),
            v.i(
                v.b((af) Dimensions.wideSize()),
                v.a((af) Dimensions.wideSize()),
                v.a((Object) new a_2(!DoubleMath.isMathematicalInteger(5.0)
                    ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281)),
                v.l(b_2.a(R.drawable.ic_qu_appbar_back,
                    greyColors)),
                v.a(b_2.d(R.string.NAVIGATE_UP))),
            v.z(
                v.c(greyColors),
                v.A(new a_2(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                v.c(
                    b_2.d(R.string.BACK_BUTTON)))
        ),
        CardLayouts.card(
            v.B(-1),
            v.r(-2),
            v.p(
                v.B(-1),
                v.r(-2),
                v.u(Dimensions.mediumSize()),
                v.p(Dimensions.mediumSize()),
                v.k(true),
                v.b(u_3.onRemoveNextStopClicked()),
                DayNightPalettes.cardIconTint(),
                LoggingProperties.visualElement(aq.abg),
                v.i(
                    v.a(
                        new as(f_2.a(20), null),
                        new as(f_2.a(15), null)),
                    v.i(
                        Dimensions.tinySize()),
                    v.l(
                        b_2.a(R.drawable.quantum_ic_location_off_black_24,
                            redColors))
                ),
                v.j(
                    v.J(1),
                    v.a(
                        new as(f_2.a(20), null),
                        new as(f_2.a(15), null)),
                    v.i(Dimensions.tinySize()),
                    v.z(
                        Typography.titleMediumStyle(),
                        v.d(true),
                        v.c(redColors),
                        v.c(
                            b_2.d(R.string.MENU_REMOVE_NEXT_STOP)),
                        v.X(5)),
                    v.z(
                        v.r(cm.a(u_3.nextStopText())),
                        Typography.body1Style(),
                        v.c(
                            new DayNightColor(b_2.a(R.color.qu_black_alpha_54), b_2.a(R.color.qu_grey_500))),
                        v.d(u_3.nextStopText()),
                        v.X(5))))
        ),
        CardLayouts.card(
            v.B(-1),
            v.r(-2),
            v.j(
                v.J(1),
                v.t(new a_2(!DoubleMath.isMathematicalInteger(30.0)
                    ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)),
                v.q(new a_2(!DoubleMath.isMathematicalInteger(30.0)
                    ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)),
                v.k(1),
                v.i(
                    cm.a(cm.a(bs.q_3,
                        bs.r_3),
                        v.b(
                            (af) new a_2(!DoubleMath.isMathematicalInteger(130.0)
                                ? (DoubleMath.roundToInt(16640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33281)),
                        v.b(
                            (af) new a_2(!DoubleMath.isMathematicalInteger(250.0)
                                ? (DoubleMath.roundToInt(32000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 64001))),
                    cm.a(cm.a(bs.q_3,
                        bs.r_3),
                        v.a(
                            (af) new a_2(!DoubleMath.isMathematicalInteger(130.0)
                                ? (DoubleMath.roundToInt(16640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 33281)),
                        v.a(
                            (af) new a_2(!DoubleMath.isMathematicalInteger(250.0)
                                ? (DoubleMath.roundToInt(32000.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 64001))),
                    v.l(NavigationDrawables.waypointLimitImage)),
                v.z(
                    v.r(-2),
                    v.B(-2),
                    v.p(new a_2(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                    v.c(new DayNightColor(b_2.a(R.color.qu_black_alpha_54), b_2.a(R.color.qu_grey_500))),
                    v.c(
                        b_2.a(R.string.MAX_NUMBER_OF_WAYPOINTS_REACHED, new Object[] {9}))),
                v.z(
                    v.r(-2),
                    v.B(-2),
                    v.p(new a_2(!DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                    v.c(new DayNightColor(b_2.a(R.color.qu_black_alpha_54), b_2.a(R.color.qu_grey_500))),
                    v.k(17),
                    v.c(
                        b_2.d(R.string.MAX_NUMBER_OF_WAYPOINTS_REMOVE_STOP_TEXT))))
        )
    );
  }
}
