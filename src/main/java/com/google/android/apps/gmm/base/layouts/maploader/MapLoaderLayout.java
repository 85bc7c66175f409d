/*
 * Builds the view tree for a billboard that reports whether map loading is running or stopped,
 * bound to a MapLoaderViewModel. The outer node fades in or out through one of two shared
 * VisibilityFader instances, chosen by isVisible(). Inside a rounded background filled with the
 * shadow color sit three text rows made by createStatusLayout. The first is a running status. The
 * other two are a stopped status and a tip, which share one condition built from isRunning() and
 * isStopped(). The UE3 logging params for the two status rows are built once in the static block.
 */
package com.google.android.apps.gmm.base.layouts.maploader;

import android.graphics.Paint;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.viewmodels.maploader.MapLoaderViewModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.ck;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Layout class responsible only for rendering the billboard stating "map loading/loading
 * gets stopped".
 */
public class MapLoaderLayout extends bs<MapLoaderViewModel> {
  /**
   * Attached to the running status row, while the stopped params go on the stopped status row and
   * the tip row gets null.
   */
  private static final Ue3LoggingParams runningParams;
  private static final Ue3LoggingParams stoppedParams;

  static {
    // Each params object carries only a client visual element, with no server ids set.
    aq runningVe = aq.BG;
    ParamsBuilder2 runningBuilder = Ue3LoggingParams.builder();
    runningBuilder.clientLeafVe = runningVe;
    Ue3LoggingParams running = runningBuilder.build();
    // Params without any id and without a visual element are reported but still used.
    if (Strings.isNullOrEmpty(running.serverEi) && Strings.isNullOrEmpty(running.serverVed)
        && running.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    runningParams = running;
    // Same steps as for the running params, with a different visual element.
    aq stoppedVe = aq.BF;
    ParamsBuilder2 stoppedBuilder = Ue3LoggingParams.builder();
    stoppedBuilder.clientLeafVe = stoppedVe;
    Ue3LoggingParams stopped = stoppedBuilder.build();
    if (Strings.isNullOrEmpty(stopped.serverEi) && Strings.isNullOrEmpty(stopped.serverVed)
        && stopped.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    stoppedParams = stopped;
  }

  private static final ck loadingTextStyle = Typography.mediumTypeface;

  /**
   * Text color resolved from a color resource and shared by all three text rows.
   */
  private static final com.google.android.libraries.curvular.j.v greyWhiteColor =
    com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);

  /**
   * Fill color for the rounded background drawn behind the rows.
   */
  private static final com.google.android.libraries.curvular.j.v shadowColor = new ac(-429825695);
  /**
   * Stateless and shared by every layout instance; FadeAnimationListener reads their visible and
   * alpha fields when a fade ends.
   */
  private static final c_2 visibleFader =
    new VisibilityFader(true, 1.0F);
  private static final c_2 hiddenFader =
    new VisibilityFader(false, 0.0F);

  /**
   * Every fixed dimension in this tree is a whole number, so each packs as (n << 8) | 1. For
   * example, 8 gives 2048 | 1 = 2049, and the background shape's 2 gives 513. The branch that
   * scales by 128 and sets flag 0x11 runs only for fractional values.
   */
  @Override
  protected final h_2 a() {
    // Lazily creates the view model by reflection from the type returned by b(), using the raw
    // class when that type is parameterized; later builds reuse the same instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (MapLoaderViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }

    // Dimensions are packed as the value shifted left by 8 bits with unit flags in the low bits.
    return v.e(
       cm.a(u_3.isVisible(), v.a(visibleFader), v.a(hiddenFader)),
       v.k(Integer.valueOf(17)),
       v.u(new a_2(!DoubleMath.isMathematicalInteger(8.0)
           ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
       v.B(Integer.valueOf(-1)),
       v.r(Integer.valueOf(-2)),
       v.j(
         v.a(((MapLoaderViewModel) u_3).getCheckBinding()),
         v.t(Integer.valueOf(17)),
         v.J(Integer.valueOf(1)),
         v.B(Integer.valueOf(-2)),
         v.r(Integer.valueOf(-2)),
         v.a(
           ah.a(
             ShapeFactory.createShapeSpec(new a_2(!DoubleMath.isMathematicalInteger(2.0)
                 ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
                 true, true, true, true),
             shadowColor,
             Paint.Style.FILL,
             null)),
         createStatusLayout(u_3.isRunning(), R.string.MAP_LOAD_RUNNING_STATUS, 4, 4, runningParams),
         createStatusLayout(cm.b(cm.a(u_3.isRunning()), u_3.isStopped()), R.string.MAP_LOAD_STOPPED_STATUS, 4, 0, stoppedParams),
         createStatusLayout(cm.b(cm.a(u_3.isRunning()), u_3.isStopped()), R.string.MAP_LOAD_STOPPED_TIP, 0, 4, null)
       )
     );
  }

  /**
   * Builds one text row whose visibility follows visibilityToggle, with margins packed like the
   * other dimensions. A fractional value such as 2.5 would become (round(2.5 * 128) << 8) | 0x11 =
   * (320 << 8) | 0x11. The callers pass 4/4 for the running row, 4/0 for the stopped status and
   * 0/4 for the tip, so the two stopped rows form one block with space above and below.
   */
  private static h_2 createStatusLayout(Boolean visibilityToggle, int text, int marginTop, int marginBottom, @Nullable Ue3LoggingParams ue3Params) {
    // Widened to double so DoubleMath can test whether the margin is whole; an int always is, so
    // here marginTop 4 packs to 1025 and 0 packs to 1.
    double top = marginTop;
    double bottom = marginBottom;
    // The fixed 8 and 12 values in this row pack to 2049 and 3073 by the same rule.
    return v.z(
      v.r(visibilityToggle),
      v.j(new a_2(!DoubleMath.isMathematicalInteger(top)
          ? (DoubleMath.roundToInt(top * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : ((int) top & 0xffffff) << 8 | 1)),
      v.e(new a_2(!DoubleMath.isMathematicalInteger(bottom)
          ? (DoubleMath.roundToInt(bottom * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : ((int) bottom & 0xffffff) << 8 | 1)),
      v.r(new a_2(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
      v.s(new a_2(!DoubleMath.isMathematicalInteger(8.0)
          ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
      v.B(Integer.valueOf(-2)),
      v.r(Integer.valueOf(-2)),
      v.t(Integer.valueOf(17)),
      v.A(new a_2(!DoubleMath.isMathematicalInteger(12.0)
          ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
      v.a(loadingTextStyle),
      v.c(greyWhiteColor),
      v.W(text),
      cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params, com.google.android.libraries.curvular.a_2.e));
  }
}
