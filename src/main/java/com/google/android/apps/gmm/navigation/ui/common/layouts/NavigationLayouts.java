/*
 * Builds declarative property trees for checkable navigation menu rows. buildUe3Layout is the
 * entry point: it prepares optional logging params for the checked and unchecked states, then
 * wraps the row from buildButtonLayout either in a CheckableLinearLayout with an extra checkbox or
 * in a plain container. buildIconLayout and buildColorLayout produce the leading node that callers
 * pass in as iconLayout. buildButtonLayout places that node, the label and the checkbox in one
 * fixed 13-slot property array. Every colored property is given the checked flag together with a
 * qu_google_blue_500 value and a day/night grey pair.
 */
package com.google.android.apps.gmm.navigation.ui.common.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.views.linear.CheckableLinearLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.math.RoundingMode;

public final class NavigationLayouts {

  static com.google.android.libraries.curvular.f.h_2 buildUe3Layout(
      cg text,
      com.google.android.libraries.curvular.f.h_2 iconLayout,
      dk clickAction,
      Boolean checked,
      Boolean enabled,
      Boolean checkable,
      aq uncheckedVisualElement,
      aq checkedVisualElement) {
    ac ue3Params;
    // Both state params are built only when an unchecked element is given. A null unchecked
    // element leaves ue3Params null, and buildButtonLayout stores that null in slot 9 unchanged.
    if (uncheckedVisualElement != null) {
      ParamsBuilder2 checkedBuilder = Ue3LoggingParams.builder();
      checkedBuilder.clientLeafVe = checkedVisualElement;
      Ue3LoggingParams checkedLoggingParams = checkedBuilder.build();
      // Only clientLeafVe is set on this builder, so a null checkedVisualElement can reach this
      // check. The error is only logged; the params are still built and attached below.
      if (bf.a(checkedLoggingParams.serverEi) && bf.a(checkedLoggingParams.serverVed)
          && checkedLoggingParams.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      ac checkedUe3Params = cm.a(ViewPropertyKey.UE3_PARAMS, checkedLoggingParams,
          com.google.android.libraries.curvular.a_2.e);
      ParamsBuilder2 uncheckedBuilder = Ue3LoggingParams.builder();
      uncheckedBuilder.clientLeafVe = uncheckedVisualElement;
      Ue3LoggingParams uncheckedLoggingParams = uncheckedBuilder.build();
      if (bf.a(uncheckedLoggingParams.serverEi) && bf.a(uncheckedLoggingParams.serverVed)
          && uncheckedLoggingParams.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      // cm.a is given the checked flag, the checked-state params and the unchecked-state params,
      // so both logging variants go into a single ue3Params entry.
      ue3Params = cm.a(checked, checkedUe3Params,
          cm.a(ViewPropertyKey.UE3_PARAMS, uncheckedLoggingParams,
              com.google.android.libraries.curvular.a_2.e));
    } else {
      ue3Params = null;
    }
    com.google.android.libraries.curvular.f.h_2 layout;
    // A checkable row adds a six-property checkbox and the v.j(checked) state, and is wrapped by
    // CheckableLinearLayout. Otherwise both of those slots receive m.e and the row is wrapped by
    // v.j.
    if (checkable) {
      com.google.android.libraries.curvular.f.m[] checkboxProperties =
          new com.google.android.libraries.curvular.f.m[6];
      // Properties 0 and 1 get identical values built from 48.0, so the checkbox gets the same
      // value for both.
      checkboxProperties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(48.0)
              ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 12289));
      checkboxProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(48.0)
              ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 12289));
      // The checked flag reaches the checkbox here and also reaches the outer row through the
      // v.j(checked) passed as checkedState.
      checkboxProperties[2] = v.j(checked);
      checkboxProperties[3] = v.b(clickAction);
      checkboxProperties[4] = v.a(text);
      com.google.android.libraries.curvular.j.v buttonTint = DayNightPalettes.checkboxTint;
      // The button tint comes from the shared DayNightPalettes.checkboxTint and not from the
      // checked flag, unlike the icon and label colors.
      checkboxProperties[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.BUTTON_TINT_LIST,
          buttonTint, com.google.android.libraries.curvular.a_2.e);
      // The checkbox group is passed as the checkbox argument, which buildButtonLayout stores in
      // slot 12, after the label group in slot 11.
      layout = CheckableLinearLayout.create(buildButtonLayout(text, iconLayout, clickAction, checked,
          enabled, ue3Params, v.b(checkboxProperties), v.j(checked)));
    } else {
      layout = v.j(buildButtonLayout(text, iconLayout, clickAction, checked, enabled, ue3Params,
          com.google.android.libraries.curvular.f.m.e,
          com.google.android.libraries.curvular.f.m.e));
    }
    return layout;
  }

  /**
   * Produces an iconLayout argument: a node with one value built from 64.0, a tint passed with the
   * checked flag (qu_google_blue_500 or a qu_grey_black_1000/qu_grey_500 day/night pair), and the
   * icon drawable.
   */
  static com.google.android.libraries.curvular.f.h_2 buildIconLayout(
      ag icon,
      Boolean checked) {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[3];
    properties[0] = v.c((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 16385));
    ac checkedTint = v.g(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    com.google.android.libraries.curvular.j.v dayColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000);
    com.google.android.libraries.curvular.j.v nightColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
    properties[1] = cm.a(checked, checkedTint, v.g(new DayNightColor(dayColor, nightColor)));
    properties[2] = v.l(icon);
    return v.i(properties);
  }

  /**
   * Like buildIconLayout but takes a drawable resource id. Both of its first two properties get
   * the same value from 64.0, and j.b_2.b pairs the resource once with the blue color and once
   * with the day/night grey pair, both passed with the checked flag.
   */
  static com.google.android.libraries.curvular.f.h_2 buildColorLayout(
      int colorDrawable,
      Boolean checked) {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[3];
    properties[0] = v.b((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 16385));
    properties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 16385));
    ac checkedDrawable = v.l(com.google.android.libraries.curvular.j.b_2.b(colorDrawable,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)));
    com.google.android.libraries.curvular.j.v dayColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_black_1000);
    com.google.android.libraries.curvular.j.v nightColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
    properties[2] = cm.a(checked, checkedDrawable,
        v.l(com.google.android.libraries.curvular.j.b_2.b(colorDrawable,
            new DayNightColor(dayColor, nightColor))));
    return v.i(properties);
  }

  /**
   * Always returns a 13-entry array stored by index, so callers must pass all three m arguments,
   * using m.e for an unused slot. In order the slots hold: a value from 64.0, -1, gravity,
   * enabled, minimum height, background, click action, checked state, text, logging params, icon,
   * label group and checkbox.
   */
  private static com.google.android.libraries.curvular.f.m[] buildButtonLayout(
      cg text,
      com.google.android.libraries.curvular.f.h_2 iconLayout,
      dk clickAction,
      Boolean checked,
      Boolean enabled,
      com.google.android.libraries.curvular.f.m ue3Params,
      com.google.android.libraries.curvular.f.m checkbox,
      com.google.android.libraries.curvular.f.m checkedState) {
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[13];
    properties[0] = v.a((af) new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 16385));
    properties[1] = v.B(Integer.valueOf(-1));
    // Gravity.CENTER_VERTICAL
    Integer gravityCenterVertical = 16;
    properties[2] = v.k(gravityCenterVertical);
    properties[3] = v.s(enabled);
    com.google.android.libraries.curvular.j.a_2 minHeight = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(44.0)
            ? (com.google.common.o.a_2.a(5632.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 11265);
    // Minimum height goes through the DIALOG_BUTTON_MIN_HEIGHT property key instead of a direct
    // setter, with a value built from 44.0.
    properties[4] = cm.a(ViewPropertyKey.DIALOG_BUTTON_MIN_HEIGHT, minHeight,
        com.google.android.libraries.curvular.a_2.e);
    properties[5] = DayNightPalettes.buttonBackground();
    properties[6] = v.b(clickAction);
    // checkedState is v.j(checked) for checkable rows and m.e otherwise, as chosen in
    // buildUe3Layout.
    properties[7] = checkedState;
    properties[8] = v.a(text);
    properties[9] = ue3Params;
    // The icon node gets the row's gravity value through v.t, plus four identical values built
    // from 20.0 passed together to v.a.
    properties[10] = iconLayout.a(v.t(gravityCenterVertical),
        v.a(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121),
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121)));
    // The label group holds 0, -2, a 1.0F float, the text, the large sheet title typography and a
    // text color passed with the checked flag. Its unchecked grey differs from the icon's, using
    // qu_black_alpha_54 by day.
    com.google.android.libraries.curvular.f.m[] textProperties =
        new com.google.android.libraries.curvular.f.m[6];
    textProperties[0] = v.B(Integer.valueOf(0));
    textProperties[1] = v.r(Integer.valueOf(-2));
    textProperties[2] = v.c(Float.valueOf(1.0F));
    textProperties[3] = v.c(text);
    textProperties[4] = Typography.largeSheetTitleStyle();
    ac checkedColor = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    com.google.android.libraries.curvular.j.v dayColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
    com.google.android.libraries.curvular.j.v nightColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
    textProperties[5] = cm.a(checked, checkedColor, v.c(new DayNightColor(dayColor, nightColor)));
    properties[11] = v.z(textProperties);
    properties[12] = checkbox;
    return properties;
  }
}
