/*
 * Builds the navigation search bar's view tree as nested property arrays that the curvular node
 * classes turn into views. The root's property array nests two groups that share BACKGROUND_COLOR,
 * card padding and a centering rule: a bar holding a maneuver image, a squeezed title label and a
 * step cue view, and a rerouting message. Model values reach the properties through the inherited
 * u_3 field, filled on first use from the layout's view model type and reused afterwards.
 * SearchBarViewModelBinder is attached to the bar to resolve the model's step cue style, and each
 * dimension is a packed integer wrapped in a_2.
 */
package com.google.android.apps.gmm.navigation.ui.search.layouts;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.styles.AppStyleConfig;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.navigation.ui.guidednav.layouts.GuidedNavLayout4;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.apps.gmm.navigation.ui.search.viewmodels.SearchBarModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Search bar layout: a bar with maneuver icon, title and step cue, and a rerouting message.
 */
public class SearchLayout extends bs<SearchBarModel> {
  // Packed dimension: whole values as value << 8 | unit, other values as a scaled fixed-point form.
  private static final com.google.android.libraries.curvular.j.a_2 BACKGROUND_COLOR =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(89.0)
          ? (com.google.common.o.a_2.a(11392.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22785);

  /**
   * One instance serves every build; the binder class has no fields, so sharing it carries no
   * per-layout state.
   */
  private static final ad<SearchBarModel, ag> VIEW_MODEL_BINDER =
      new SearchBarViewModelBinder();

  /**
   * Fills each property array by fixed index and returns the root node; every array is sized to
   * exactly the entries it gets, so adding a property means growing the array first, or the extra
   * store throws ArrayIndexOutOfBoundsException, while a slot left unset stays null.
   */
  @Override
  protected final h_2 a() {
    m[] rootProperties = new m[4];
    // -2 and -1 match Android's LayoutParams WRAP_CONTENT and MATCH_PARENT; these boxed values are
    // reused by the child groups below.
    Integer wrapContent = -2;
    rootProperties[0] = v.r(wrapContent);
    Integer matchParent = -1;
    rootProperties[1] = v.B(matchParent);
    // The shared AppStyleConfig(false) instance is created on first use; the rerouting group
    // repeats the same check and gets the same object.
    if (AppStyleConfig.falseInstance == null) {
      AppStyleConfig.falseInstance = new AppStyleConfig(false);
    }
    aw barTopPadding = AppStyleConfig.falseInstance;
    m[] barProperties = new m[13];
    // BACKGROUND_COLOR also colors the rerouting group, so changing it affects both.
    barProperties[0] = v.a((af) BACKGROUND_COLOR);
    barProperties[1] = v.B(matchParent);
    // The false and true FullBleedCardStyle instances are created on first use and go to v.t and
    // v.q; the rerouting group uses the same pair in the same slots.
    if (FullBleedCardStyle.falseInstance == null) {
      FullBleedCardStyle.falseInstance = new FullBleedCardStyle(false);
    }
    barProperties[2] = v.t(FullBleedCardStyle.falseInstance);
    if (FullBleedCardStyle.trueInstance == null) {
      FullBleedCardStyle.trueInstance = new FullBleedCardStyle(true);
    }
    barProperties[3] = v.q(FullBleedCardStyle.trueInstance);
    barProperties[4] = v.J(Integer.valueOf(0));
    if (barTopPadding == null) {
      // Fallback value: when the check on 0.0 passes, 1 (0 << 8 | 1) is used; otherwise 0.0 × 128
      // rounds to 0 and the value becomes 0 << 8 | 0x11, which is 17.
      int zero = !com.google.common.o.a_2.a(0.0)
          ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
      barTopPadding = new com.google.android.libraries.curvular.j.a_2(zero);
    }
    barProperties[5] = v.u(barTopPadding);
    barProperties[6] = v.k(Integer.valueOf(8388627));
    // The rerouting group builds an identical one-rule array from f_2.a(13).
    ci[] barRules = new ci[1];
    int barCenterInParent = f_2.a(13);
    barRules[0] = new as(barCenterInParent, null);
    barProperties[7] = v.a(barRules);
    // The step cue binder is attached to the bar group, not to the StepCueView node further down.
    barProperties[8] = v.a(VIEW_MODEL_BINDER);
    // Lazily creates the view model from the layout's view model class.
    if (u_3 == null) {
      // A ParameterizedType is reduced to its raw class so e_2.a gets a Class in both cases; the
      // result is stored in u_3, so later checks in this method reuse it instead of creating
      // another.
      Type type = b();
      u_3 = (SearchBarModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The bar reads isVisible() through v.s, while the rerouting group reads the same flag through
    // v.r.
    barProperties[9] = v.s(u_3.isVisible());

    m[] maneuverProperties = new m[6];
    // When the check on 10.0 passes, 2561 (10 << 8 | 1) is used; otherwise 1280 (10 × 128) is
    // rounded half-even, masked to 24 bits, shifted left 8 and tagged 0x11. The bottom margin and
    // the label's start padding repeat this same 10-unit value.
    int maneuverMarginTop = !com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    maneuverProperties[0] = v.j(new com.google.android.libraries.curvular.j.a_2(maneuverMarginTop));
    int maneuverMarginBottom = !com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    maneuverProperties[1] = v.e(new com.google.android.libraries.curvular.j.a_2(maneuverMarginBottom));
    maneuverProperties[2] = Typography.stateTintStyle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchBarModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The maneuver image reads isEnabled(), while the title label later reads isExpanded() through
    // the same v.s setter.
    maneuverProperties[3] = v.s(u_3.isEnabled());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchBarModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getDirections() may be null per the model and is handed to NAV_VIEW_BINDER as is; the tint
    // is a fixed white resource, not a model value.
    maneuverProperties[4] = cm.a(NavViewProperty.MANEUVER, u_3.getDirections(), NavViewBindings.NAV_VIEW_BINDER);
    maneuverProperties[5] = cm.a(NavViewProperty.MANEUVER_COLOR,
        com.google.android.libraries.curvular.j.b_2.a(R.color.gmm_white), NavViewBindings.NAV_VIEW_BINDER);
    // First of three view nodes in the bar, followed by the title label and the step cue view.
    barProperties[10] = new com.google.android.libraries.curvular.f.f_2(ManeuverImageView.class, maneuverProperties);

    m[] labelProperties = new m[11];
    labelProperties[0] = v.B(wrapContent);
    labelProperties[1] = v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchBarModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    labelProperties[2] = v.s(u_3.isExpanded());
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchBarModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getTitle() may be null per the model; the label receives it unchanged.
    labelProperties[3] = v.d(u_3.getTitle());
    Integer one = 1;
    // The same boxed 1 goes to v.o and v.F, and the false value below is reused for the step cue's
    // ALLOW_TWO_LINES.
    labelProperties[4] = v.o(one);
    labelProperties[5] = v.u(Boolean.valueOf(true));
    int labelPaddingStart = !com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
    labelProperties[6] = v.t(new com.google.android.libraries.curvular.j.a_2(labelPaddingStart));
    labelProperties[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // Traced like the margins: 5633 is 22 << 8 | 1, the other branch scales 22 × 128 = 2816. It is
    // set as DESIRED_TEXT_SIZE through curvular's a_2.e binder rather than a v setter.
    int labelTextSize = !com.google.common.o.a_2.a(22.0)
        ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633;
    labelProperties[8] = cm.a(ViewPropertyKey.DESIRED_TEXT_SIZE,
        new com.google.android.libraries.curvular.j.a_2(labelTextSize),
        com.google.android.libraries.curvular.a_2.e);
    labelProperties[9] = v.F(one);
    Boolean falseValue = false;
    labelProperties[10] = v.A(falseValue);
    barProperties[11] = new com.google.android.libraries.curvular.f.f_2(SqueezedLabelView.class, labelProperties);

    m[] stepCueProperties = new m[7];
    stepCueProperties[0] = v.B(matchParent);
    stepCueProperties[1] = v.r(wrapContent);
    // Both step cue paddings are 20 units: 5121 is 20 << 8 | 1, else 2560 (20 × 128) in the scaled
    // form.
    int stepCuePaddingStart = !com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    stepCueProperties[2] = v.t(new com.google.android.libraries.curvular.j.a_2(stepCuePaddingStart));
    int stepCuePaddingEnd = !com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
    stepCueProperties[3] = v.q(new com.google.android.libraries.curvular.j.a_2(stepCuePaddingEnd));
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchBarModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // getManeuverView() may be null per the model and is passed unchanged to the STEP_CUE binding.
    stepCueProperties[4] = cm.a(NavViewProperty.STEP_CUE, u_3.getManeuverView(), NavViewBindings.NAV_VIEW_BINDER);
    stepCueProperties[5] = cm.a(NavViewProperty.STEP_CUE_VIEW_STYLE,
        GuidedNavLayout4.defaultStepCueViewStyle, NavViewBindings.NAV_VIEW_BINDER);
    // Two lines are fixed off here, whatever isTwoLines() returns; that flag only reaches
    // resolveDrawable through the bar's binder.
    stepCueProperties[6] = cm.a(NavViewProperty.ALLOW_TWO_LINES, falseValue, NavViewBindings.NAV_VIEW_BINDER);
    barProperties[12] = new com.google.android.libraries.curvular.f.f_2(StepCueView.class, stepCueProperties);
    // The bar group fills root slot 2 through v.j; the rerouting group fills slot 3 through v.z.
    rootProperties[2] = v.j(barProperties);

    // The rerouting group repeats the bar's background, width, card padding, centering rule and
    // top padding; keep them matching when editing either group.
    if (AppStyleConfig.falseInstance == null) {
      AppStyleConfig.falseInstance = new AppStyleConfig(false);
    }
    aw reroutingTopPadding = AppStyleConfig.falseInstance;
    m[] reroutingProperties = new m[13];
    reroutingProperties[0] = v.a((af) BACKGROUND_COLOR);
    reroutingProperties[1] = v.B(matchParent);
    if (FullBleedCardStyle.falseInstance == null) {
      FullBleedCardStyle.falseInstance = new FullBleedCardStyle(false);
    }
    reroutingProperties[2] = v.t(FullBleedCardStyle.falseInstance);
    if (FullBleedCardStyle.trueInstance == null) {
      FullBleedCardStyle.trueInstance = new FullBleedCardStyle(true);
    }
    reroutingProperties[3] = v.q(FullBleedCardStyle.trueInstance);
    // The message text is a string resource, not model data; only the isVisible() flag comes from
    // the model here.
    reroutingProperties[4] = v.W(R.string.DA_REROUTING);
    ci[] reroutingRules = new ci[1];
    int reroutingCenterInParent = f_2.a(13);
    reroutingRules[0] = new as(reroutingCenterInParent, null);
    reroutingProperties[5] = v.a(reroutingRules);
    if (reroutingTopPadding == null) {
      int zero = !com.google.common.o.a_2.a(0.0)
          ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
      reroutingTopPadding = new com.google.android.libraries.curvular.j.a_2(zero);
    }
    reroutingProperties[6] = v.u(reroutingTopPadding);
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchBarModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    reroutingProperties[7] = v.r(u_3.isVisible());
    reroutingProperties[8] = v.k(Integer.valueOf(17));
    // Unlike the other dimensions this one is tagged 0x12, and its whole-value branch is 6914 = 27
    // << 8 | 2, a different unit code; the scaled branch uses 3456 (27 × 128).
    int reroutingTextSize = !com.google.common.o.a_2.a(27.0)
        ? (com.google.common.o.a_2.a(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6914;
    reroutingProperties[9] = v.A(new com.google.android.libraries.curvular.j.a_2(reroutingTextSize));
    reroutingProperties[10] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    reroutingProperties[11] = v.a(Typography.lightTypeface);
    // The group gets both a v.c color resource and a DayNightColor built from grey 500 for day and
    // grey 600 for night.
    com.google.android.libraries.curvular.j.v dayColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500);
    com.google.android.libraries.curvular.j.v nightColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600);
    reroutingProperties[12] = v.a(new DayNightColor(dayColor, nightColor));
    rootProperties[3] = v.z(reroutingProperties);
    // v.p wraps the four root properties into the returned node.
    return v.p(rootProperties);
  }
}
