/*
 * Declares the stats dialog's view tree as nested curvular attribute arrays. The root has ten
 * entries holding its own attributes, a header, a table and a button row. The table has five
 * label/value rows: labels are string resources built by createResourceRow, and values come from
 * the bound NavStatsCardModel2 through createTextRow. The two buttons take their actions from the
 * same model and carry fixed UE3 params. The model instance u_3 is resolved from the layout's type
 * argument when first needed, and later getters in a() reuse it.
 */
package com.google.android.apps.gmm.home.cards.traffic.navstats;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Dialog layout with a title, a table of navigation stats and settings and done buttons. */
public class NavStatsCardLayout2 extends bs<NavStatsCardModel2> {

  /**
   * Each model getter is called once while the tree is built, in this order: distance, trip title,
   * average speed, time in traffic, total time, settings action, done action.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Dimensions below are dp values packed as complex dimension values.
    m[] root = new m[10];
    root[0] = v.J(Integer.valueOf(1));
    // -2 and -1 are the values Android layout parameters use for WRAP_CONTENT and MATCH_PARENT.
    Integer wrapContent = -2;
    root[1] = v.r(wrapContent);
    Integer matchParent = -1;
    root[2] = v.B(matchParent);
    root[3] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Dip unit with radix 16p7 stores 30dp as 30 × 128 = 3840, and the fallback 7681 is 30 << 8 |
    // 1, the same 30dp in integer form. Every other dimension here follows the same scheme, for
    // example 10dp as 1280 or 2561.
    root[4] = v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    root[5] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    root[6] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    m[] header = new m[5];
    header[0] = v.r(wrapContent);
    header[1] = v.B(matchParent);
    Integer zero = 0;
    header[2] = v.J(zero);
    header[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    header[4] = v.z(v.r(wrapContent), v.B(wrapContent), v.X(Integer.valueOf(5)), Typography.titleMediumStyle(),
        Typography.black87Color(), v.W(Integer.valueOf(R.string.NAVIGATION_STATS_DIALOG_TITLE)),
        v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    root[7] = v.j(header);
    // Four table attributes come first, then the five rows in table[4] through table[8].
    m[] table = new m[9];
    table[0] = v.r(wrapContent);
    table[1] = v.B(matchParent);
    table[2] = v.J(zero);
    table[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    m[] distanceRow = new m[2];
    distanceRow[0] = createResourceRow(Integer.valueOf(R.string.NAVIGATION_SESSION_DISTANCE));
    // Lazily resolves the bound view model from the layout's type argument.
    if (u_3 == null) {
      // A ParameterizedType is reduced to its raw class, and a plain Class is used as is. Once u_3
      // is set, the identical blocks before later getters skip this step.
      Type type = b();
      u_3 = (NavStatsCardModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    distanceRow[1] = createTextRow(u_3.getSessionDistance());
    table[4] = v.w(distanceRow);
    m[] tripRow = new m[2];
    tripRow[0] = createResourceRow(Integer.valueOf(R.string.NAVIGATION_STATS_TRIP_TITLE));
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavStatsCardModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    tripRow[1] = createTextRow(u_3.getTripTitle());
    table[5] = v.w(tripRow);
    m[] speedRow = new m[2];
    speedRow[0] = createResourceRow(Integer.valueOf(R.string.NAVIGATION_STATS_AVG_SPD_TITLE));
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavStatsCardModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    speedRow[1] = createTextRow(u_3.getAverageSpeed());
    table[6] = v.w(speedRow);
    m[] trafficRow = new m[2];
    trafficRow[0] = createResourceRow(Integer.valueOf(R.string.NAVIGATION_STATS_TIME_IN_TRAFFIC_TITLE));
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavStatsCardModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    trafficRow[1] = createTextRow(u_3.getTimeInTraffic());
    table[7] = v.w(trafficRow);
    m[] totalTimeRow = new m[2];
    totalTimeRow[0] = createResourceRow(Integer.valueOf(R.string.NAVIGATION_STATS_TOTAL_TIME_TITLE));
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavStatsCardModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    totalTimeRow[1] = createTextRow(u_3.getTotalTime());
    table[8] = v.w(totalTimeRow);
    root[8] = v.v(table);
    // The button row gets a 25dp attribute, 3200 = 25 × 128 in the packed form.
    m[] buttons = new m[5];
    buttons[0] = v.r(wrapContent);
    buttons[1] = v.B(matchParent);
    buttons[2] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(25.0)
        ? (com.google.common.o.a_2.a(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
    m[] settingsButton = new m[10];
    settingsButton[0] = v.r(wrapContent);
    settingsButton[1] = v.B(matchParent);
    settingsButton[2] = v.W(R.string.MENU_NAVIGATION_SETTINGS);
    settingsButton[3] = v.a(Typography.mediumTypeface);
    settingsButton[4] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    // Both buttons receive the same trueValue and weightOne values. They differ only in text,
    // action, UE3 params and the final integer.
    Boolean trueValue = true;
    settingsButton[5] = v.d(trueValue);
    Float weightOne = 1.0F;
    settingsButton[6] = v.c(weightOne);
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavStatsCardModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    settingsButton[7] = v.b(u_3.getSettingsAction());
    // The settings button's params carry only clientLeafVe aq.tK and are attached under
    // ViewPropertyKey.UE3_PARAMS.
    aq settingsEvent = aq.tK;
    ParamsBuilder2 settingsBuilder = Ue3LoggingParams.builder();
    settingsBuilder.clientLeafVe = settingsEvent;
    Ue3LoggingParams settingsParams = settingsBuilder.build();
    if (bf.a(settingsParams.serverEi) && bf.a(settingsParams.serverVed) && settingsParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    settingsButton[8] = cm.a(ViewPropertyKey.UE3_PARAMS, settingsParams,
        com.google.android.libraries.curvular.a_2.e);
    // 8388611 equals Android's Gravity.START; the done button's 8388613 equals Gravity.END.
    settingsButton[9] = v.k(Integer.valueOf(8388611));
    buttons[3] = v.z(settingsButton);
    m[] doneButton = new m[10];
    doneButton[0] = v.r(wrapContent);
    doneButton[1] = v.B(matchParent);
    doneButton[2] = v.W(R.string.NAVIGATION_ARRIVAL_DASHBOARD_DONE);
    doneButton[3] = v.a(Typography.mediumTypeface);
    doneButton[4] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    doneButton[5] = v.d(trueValue);
    doneButton[6] = v.c(weightOne);
    if (u_3 == null) {
      Type type = b();
      u_3 = (NavStatsCardModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    doneButton[7] = v.b(u_3.getDoneAction());
    // aq.tJ is also the element NavStatsCancelListener logs when the dialog is cancelled.
    aq doneEvent = aq.tJ;
    ParamsBuilder2 doneBuilder = Ue3LoggingParams.builder();
    doneBuilder.clientLeafVe = doneEvent;
    Ue3LoggingParams doneParams = doneBuilder.build();
    if (bf.a(doneParams.serverEi) && bf.a(doneParams.serverVed) && doneParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    doneButton[8] = cm.a(ViewPropertyKey.UE3_PARAMS, doneParams,
        com.google.android.libraries.curvular.a_2.e);
    doneButton[9] = v.k(Integer.valueOf(8388613));
    buttons[4] = v.z(doneButton);
    root[9] = v.j(buttons);
    return v.j(root);
  }

  /**
   * Builds a label cell from a string resource id. It passes -2 to v.r and v.B, uses body1 style,
   * and adds 24dp, 4dp and 14dp dimension attributes, packed as 3072, 512 and 1792.
   */
  private static com.google.android.libraries.curvular.f.h_2 createResourceRow(Integer textRes) {
    m[] attrs = new m[8];
    Integer wrapContent = -2;
    attrs[0] = v.r(wrapContent);
    attrs[1] = v.B(wrapContent);
    attrs[2] = Typography.body1Style();
    attrs[3] = v.X(5);
    attrs[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    attrs[5] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    attrs[6] = v.W(textRes);
    attrs[7] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    return v.z(attrs);
  }

  /**
   * Builds a value cell from text supplied by the model. Unlike a label cell, it uses body2 style,
   * takes the text directly instead of a resource id, and has no 24dp or 4dp attributes.
   */
  private static com.google.android.libraries.curvular.f.h_2 createTextRow(CharSequence text) {
    m[] attrs = new m[6];
    Integer wrapContent = -2;
    attrs[0] = v.r(wrapContent);
    attrs[1] = v.B(wrapContent);
    attrs[2] = v.d(text);
    attrs[3] = v.X(5);
    attrs[4] = Typography.body2Style();
    attrs[5] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(14.0)
        ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    return v.z(attrs);
  }

}
