/*
 * Builds the view tree for the connection switch row from an AccountSwitchModel: a SwitchCompat, a
 * title and a subtitle, passed as children to one container made by v.p. The switch is built first
 * because the title and subtitle rules both name its id. The title is built before the subtitle
 * because one subtitle rule also names the title's id. Model values are read through u_3, which is
 * filled on demand before each getter call.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import android.support.v7.widget.SwitchCompat;
import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * A view binder for the switch to turn account connection on or off.
 */
final class AccountSwitchLayout extends bs<AccountSwitchModel> {

  /**
   * Arrays are sized to exactly the entries they receive: 11 for the switch, 6 for the title and 9
   * for the subtitle.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] switchProperties =
        new com.google.android.libraries.curvular.f.m[11];
    Integer wrapContent = -2;
    switchProperties[0] = v.B(wrapContent);
    switchProperties[1] = v.r(wrapContent);
    switchProperties[2] = v.o(Dimensions.fabSize());
    switchProperties[3] = v.n(Dimensions.fabSize());
    // Two rules with no target id, made from f_2.a(10) and f_2.a(21), the same values that
    // AccountRowsLayout stores as alignTop and alignEnd for its overflow view.
    switchProperties[4] = v.a(new as(com.google.android.libraries.curvular.f_2.a(10), null),
        new as(com.google.android.libraries.curvular.f_2.a(21), null));
    switchProperties[5] = v.k(Integer.valueOf(8388661));
    switchProperties[6] = v.t(Dimensions.tinyCornerSize());
    switchProperties[7] = v.q(Dimensions.defaultPaddings());
    switchProperties[8] = VisualElements.veType(aq.afd);
    // Resolves the view model proxy on first use.
    if (u_3 == null) {
      // As in the row layout, a ParameterizedType contributes its raw type and any other Type is
      // cast to Class directly.
      Type type = b();
      u_3 = (AccountSwitchModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    switchProperties[9] = v.b(u_3.getToggleListener());
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountSwitchModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    Class<SwitchCompat> switchClass = SwitchCompat.class;
    switchProperties[10] = v.j(u_3.isChecked());
    com.google.android.libraries.curvular.f.f_2 switchView =
        new com.google.android.libraries.curvular.f.f_2(switchClass, switchProperties);
    com.google.android.libraries.curvular.f.m[] titleProperties =
        new com.google.android.libraries.curvular.f.m[6];
    titleProperties[0] = v.B(wrapContent);
    titleProperties[1] = v.r(wrapContent);
    ci[] titleRules = new ci[3];
    titleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(10), null);
    titleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    // The lookup on the switch's c and d fields is tried first. Only on null is switchView.b used,
    // which c() fills the first time and which is then kept on the view.
    ck switchId = com.google.android.libraries.curvular.f.j_2.a(switchView.c, switchView.d);
    if (switchId == null) {
      if (switchView.b == null) {
        switchView.b = switchView.c();
      }
      switchId = switchView.b;
    }
    // The title has three rules, and only this one, from f_2.a(16), names a target: the switch.
    // The title's placement therefore depends on the switch.
    titleRules[2] = new as(com.google.android.libraries.curvular.f_2.a(16), switchId);
    titleProperties[2] = v.a(titleRules);
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountSwitchModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    titleProperties[3] = v.d(u_3.getTitle());
    // Title and subtitle both pass this same value of 5 to v.X.
    Integer maxLines = 5;
    titleProperties[4] = v.X(maxLines);
    titleProperties[5] = Typography.body1Style();
    com.google.android.libraries.curvular.f.h_2 titleView = v.z(titleProperties);
    com.google.android.libraries.curvular.f.m[] subtitleProperties =
        new com.google.android.libraries.curvular.f.m[9];
    subtitleProperties[0] = v.B(wrapContent);
    subtitleProperties[1] = v.r(wrapContent);
    ci[] subtitleRules = new ci[3];
    // The subtitle's first rule, from f_2.a(3), names the title's id. The row layout stores that
    // same value as below for its divider.
    ck titleId = com.google.android.libraries.curvular.f.j_2.a(titleView.c, titleView.d);
    if (titleId == null) {
      if (titleView.b == null) {
        titleView.b = titleView.c();
      }
      titleId = titleView.b;
    }
    subtitleRules[0] = new as(com.google.android.libraries.curvular.f_2.a(3), titleId);
    subtitleRules[1] = new as(com.google.android.libraries.curvular.f_2.a(20), null);
    // Resolved again for the subtitle. If the lookup still yields null, switchView.b was already
    // set during the title's pass, so both rules name the same ck object.
    ck subtitleSwitchId =
        com.google.android.libraries.curvular.f.j_2.a(switchView.c, switchView.d);
    if (subtitleSwitchId == null) {
      if (switchView.b == null) {
        switchView.b = switchView.c();
      }
      subtitleSwitchId = switchView.b;
    }
    subtitleRules[2] = new as(com.google.android.libraries.curvular.f_2.a(16), subtitleSwitchId);
    subtitleProperties[2] = v.a(subtitleRules);
    // LinkMovementMethod lets link spans in the subtitle text react to taps.
    subtitleProperties[3] = v.a(LinkMovementMethod.getInstance());
    subtitleProperties[4] = v.k(Boolean.valueOf(false));
    if (u_3 == null) {
      Type type = b();
      u_3 = (AccountSwitchModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    subtitleProperties[5] = v.d(u_3.getSubtitle());
    subtitleProperties[6] = v.X(maxLines);
    // Packed dimension value.
    subtitleProperties[7] = v.A(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(13.0)
            ? (com.google.common.o.a_2.a(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 3330));
    // Index 7 above uses the same packed size expression as the row layout's subtitle, so the two
    // stay equal only as long as both expressions are edited together.
    subtitleProperties[8] =
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
    com.google.android.libraries.curvular.f.h_2 subtitleView = v.z(subtitleProperties);
    // The container passes -1 where its children pass wrapContent. Children are listed title,
    // subtitle, switch; the switch was built first only so its id existed for the rules.
    return v.p(v.B(Integer.valueOf(-1)),
        v.r(wrapContent),
        v.u(Dimensions.mediumSize()),
        v.t(Dimensions.defaultPaddings()), titleView, subtitleView, switchView);
  }
}
