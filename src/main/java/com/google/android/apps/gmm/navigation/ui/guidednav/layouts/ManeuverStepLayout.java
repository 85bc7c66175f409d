/*
 * Describes one maneuver row of the guided-navigation step list as a declarative node tree, and
 * binds a directions step layout into it. The build method fills an eleven-entry root array with
 * layout values, a tint, the step's row attribute, an icon container around a ManeuverImageView,
 * and a text column holding distance, primary and secondary text groups. Every read of the view
 * model goes through the lazily set u_3 field, which is resolved once from b() and reused by later
 * reads. The binding method casts the given model and attaches a fresh DirectionsStepLayout for
 * the step's own step view model.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.layout.DirectionsStepLayout;
import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ManeuverStepLayout extends bs {
  /**
   * Shared by every instance because the formatter only reads its arguments; it goes into the
   * distance group beside the raw distance label.
   */
  private static final com.google.android.libraries.curvular.f.ad<ManeuverViewModel, CharSequence> distanceFormatter =
      new DistanceToNextStepFormatter();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Sized for exactly the eleven slots filled below; assigning one more slot would throw
    // ArrayIndexOutOfBoundsException.
    com.google.android.libraries.curvular.f.m[] nodes =
        new com.google.android.libraries.curvular.f.m[11];
    nodes[0] =
        com.google.android.libraries.curvular.v.B(-1);
    nodes[1] =
        com.google.android.libraries.curvular.v.r(-2);
    nodes[2] =
        com.google.android.libraries.curvular.v.J(0);
    nodes[3] =
        com.google.android.libraries.curvular.v.k(8388627);
    // The packed value is 4097 when the check on 16.0 passes; otherwise it is (2048 & 0xffffff) <<
    // 8 | 0x11 = 524288 | 17 = 524305, where 2048 is 16 × 128.
    nodes[4] =
        com.google.android.libraries.curvular.v.u(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Built from the same expression as the previous slot, so both slots receive equal values.
    nodes[5] =
        com.google.android.libraries.curvular.v.p(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    nodes[6] =
        DayNightPalettes.cardIconTint();
    nodes[7] =
        com.google.android.libraries.curvular.v.k(true);
    // Lazy resolution: on the first read u_3 is null, so b()'s type is reduced to its raw class
    // when it is parameterized and handed to e_2.a; the result is stored in u_3, and every later
    // guard in this method finds it set and skips.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast throws ClassCastException if the resolved object does not implement
    // ManeuverViewModel.
    ManeuverViewModel viewModel = (ManeuverViewModel) u_3;
    // The row attribute comes from the step object, not from the maneuver model itself.
    nodes[8] =
        com.google.android.libraries.curvular.v.b(viewModel.getStep().getRowAttribute());
    // Icon container with two entries of its own, followed by the ManeuverImageView node in slot
    // 2.
    com.google.android.libraries.curvular.f.m[] iconContainerNodes =
        new com.google.android.libraries.curvular.f.m[3];
    iconContainerNodes[0] =
        com.google.android.libraries.curvular.v.r(-2);
    iconContainerNodes[1] =
        com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.largeSize());
    com.google.android.libraries.curvular.f.m[] iconNodes =
        new com.google.android.libraries.curvular.f.m[5];
    iconNodes[0] =
        Typography.stateTintStyle();
    iconNodes[1] =
        com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ManeuverViewModel viewModel1 = (ManeuverViewModel) u_3;
    TurnIcon maneuver = viewModel1.getManeuver();
    // The maneuver is paired with the custom key NavViewProperty.MANEUVER and NAV_VIEW_BINDER
    // instead of a v attribute, the same pattern used for its color below.
    iconNodes[2] =
        cm.a(
            NavViewProperty.MANEUVER,
            maneuver,
            NavViewBindings.NAV_VIEW_BINDER);
    com.google.android.libraries.curvular.j.v color = com.google.android.libraries.curvular.j.b_2
      .a(R.color.qu_grey_800);
    com.google.android.libraries.curvular.j.v color1 = com.google.android.libraries.curvular.j.b_2
      .a(R.color.gmm_white);
    // Grey 800 is passed first and white second; the text groups below follow the same order, with
    // the darker resource first.
    DayNightColor dayNightColor = new DayNightColor(
      color,
      color1);
    iconNodes[3] =
        cm.a(
            NavViewProperty.MANEUVER_COLOR,
            dayNightColor,
            NavViewBindings.NAV_VIEW_BINDER);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ManeuverViewModel viewModel2 = (ManeuverViewModel) u_3;
    iconNodes[4] =
        com.google.android.libraries.curvular.v.s(viewModel2.getManeuverDescription());
    // The image view receives all five icon nodes: tint style, size, maneuver, maneuver color and
    // the maneuver description.
    iconContainerNodes[2] =
        new com.google.android.libraries.curvular.f.f_2(
            ManeuverImageView.class,
            iconNodes);
    nodes[9] =
        com.google.android.libraries.curvular.v.e(iconContainerNodes);
    // Seven entries: three for the column itself, then the distance, primary and secondary groups,
    // then a trailing group.
    com.google.android.libraries.curvular.f.m[] textColumnNodes =
        new com.google.android.libraries.curvular.f.m[7];
    textColumnNodes[0] =
        com.google.android.libraries.curvular.v.B(-1);
    textColumnNodes[1] =
        com.google.android.libraries.curvular.v.f(Dimensions.mediumSize());
    textColumnNodes[2] =
        com.google.android.libraries.curvular.v.J(1);
    com.google.android.libraries.curvular.f.m[] distanceNodes =
        new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ManeuverViewModel viewModel3 = (ManeuverViewModel) u_3;
    // Distance label read from the model; the same label is what DistanceToNextStepFormatter wraps
    // in slot 2.
    distanceNodes[0] =
        com.google.android.libraries.curvular.v.s(viewModel3.getDistanceLabel());
    distanceNodes[1] =
        com.google.android.libraries.curvular.v.B(-2);
    distanceNodes[2] =
        com.google.android.libraries.curvular.v.s(distanceFormatter);
    distanceNodes[3] =
        com.google.android.libraries.curvular.v.X(5);
    com.google.android.libraries.curvular.j.v color2 = com.google.android.libraries.curvular.j.b_2
      .a(R.color.qu_black_alpha_87);
    com.google.android.libraries.curvular.j.v color3 = com.google.android.libraries.curvular.j.b_2
      .a(R.color.qu_grey_white_1000);
    // Distance and primary text use the same color pair, qu_black_alpha_87 first and
    // qu_grey_white_1000 second.
    DayNightColor dayNightColor1 = new DayNightColor(
      color2,
      color3);
    distanceNodes[4] =
        com.google.android.libraries.curvular.v.c(dayNightColor1);
    distanceNodes[5] =
        Typography.subhead2Style();
    textColumnNodes[3] =
        com.google.android.libraries.curvular.v.z(distanceNodes);
    com.google.android.libraries.curvular.f.m[] primaryTextNodes =
        new com.google.android.libraries.curvular.f.m[5];
    primaryTextNodes[0] =
        com.google.android.libraries.curvular.v.B(-2);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ManeuverViewModel viewModel4 = (ManeuverViewModel) u_3;
    // Primary text from the model, styled with title-medium rather than the subhead style of the
    // distance group.
    primaryTextNodes[1] =
        com.google.android.libraries.curvular.v.d(viewModel4.getPrimaryText());
    primaryTextNodes[2] =
        com.google.android.libraries.curvular.v.X(5);
    com.google.android.libraries.curvular.j.v color4 = com.google.android.libraries.curvular.j.b_2
      .a(R.color.qu_black_alpha_87);
    com.google.android.libraries.curvular.j.v color5 = com.google.android.libraries.curvular.j.b_2
      .a(R.color.qu_grey_white_1000);
    DayNightColor dayNightColor2 = new DayNightColor(
      color4,
      color5);
    primaryTextNodes[3] =
        com.google.android.libraries.curvular.v.c(dayNightColor2);
    primaryTextNodes[4] =
        Typography.titleMediumStyle();
    textColumnNodes[4] =
        com.google.android.libraries.curvular.v.z(primaryTextNodes);
    com.google.android.libraries.curvular.f.m[] secondaryTextNodes =
        new com.google.android.libraries.curvular.f.m[6];
    secondaryTextNodes[0] =
        com.google.android.libraries.curvular.v.B(-2);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ManeuverViewModel viewModel5 = (ManeuverViewModel) u_3;
    secondaryTextNodes[1] =
        com.google.android.libraries.curvular.v.d(viewModel5.getSecondaryLabel());
    secondaryTextNodes[2] =
        com.google.android.libraries.curvular.v.X(5);
    com.google.android.libraries.curvular.j.v color6 = com.google.android.libraries.curvular.j.b_2
      .a(R.color.qu_black_alpha_54);
    com.google.android.libraries.curvular.j.v color7 = com.google.android.libraries.curvular.j.b_2
      .a(R.color.qu_grey_500);
    // Secondary text uses its own pair, qu_black_alpha_54 and qu_grey_500, distinct from the two
    // groups above.
    DayNightColor dayNightColor3 = new DayNightColor(
      color6,
      color7);
    secondaryTextNodes[3] =
        com.google.android.libraries.curvular.v.c(dayNightColor3);
    secondaryTextNodes[4] =
        Typography.body1Style();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ManeuverViewModel viewModel6 = (ManeuverViewModel) u_3;
    // The secondary label is read a second time and passed through cm.a, so this slot is derived
    // from the same value set as text in slot 1.
    secondaryTextNodes[5] =
        com.google.android.libraries.curvular.v.r(cm.a(viewModel6.getSecondaryLabel()));
    textColumnNodes[5] =
        com.google.android.libraries.curvular.v.z(secondaryTextNodes);
    // Trailing group whose last entry wraps a bx created with this layout and index 0.
    textColumnNodes[6] =
        com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.r(-2),
            com.google.android.libraries.curvular.v.J(1),
            com.google.android.libraries.curvular.v.l(new bx(this, 0)));
    nodes[10] =
        com.google.android.libraries.curvular.v.j(textColumnNodes);
    // The eleven root entries form the returned tree; each call builds new arrays and a new tree
    // rather than caching one.
    return com.google.android.libraries.curvular.v.j(nodes);
  }

  /**
   * resolvedViewIndex and context are not consulted, so every call binds the same kind of child
   * layout.
   */
  @Override
  protected final void a(
      int resolvedViewIndex,
      di viewModel,
      Context context,
      by bindingContext) {
    // Throws ClassCastException for any model that is not a ManeuverViewModel.
    ManeuverViewModel maneuverViewModel = (ManeuverViewModel) viewModel;
    // A newly created DirectionsStepLayout is bound to the step's stepViewModel on each call.
    bindingContext.a(
        (new DirectionsStepLayout()),
        maneuverViewModel.getStep().getStepViewModel());
  }
}
