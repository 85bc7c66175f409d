/*
 * Builds the view tree for the exit card as nested property nodes under a
 * DefaultFocusingFrameLayout root with the card background. A single container holds two rows: one
 * to remove the next stop, with an icon, a fixed label and the title, and one to exit navigation,
 * with a close icon and label. Focusability, the title and both click handlers are read through
 * u_3, typed as ExitViewModel. The two row styles are built once in the static block and shared by
 * every instance.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.exit.layout;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarDimens;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.guidednav.exit.viewmodel.ExitViewModel;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ExitLayout extends bs<ExitViewModel> {

  /**
   * Used by the remove row; built in the static block as a ResponsiveDimension with a base value
   * and one extra breakpoint node.
   */
  private static final aw secondaryStyle;

  /**
   * Same construction as secondaryStyle but with a smaller base value; used by the exit row.
   */
  private static final aw primaryStyle;

  @Override
  protected final h_2 a() {
    // The icon node is built first because both the label and the title reference its id in their
    // layout rules.
    m[] removeIconProperties = new m[5];
    removeIconProperties[0] = v.b((af) CarDimens.iconSize);
    removeIconProperties[1] = v.a((af) CarDimens.iconSize);
    // Two rule objects with no referenced view, the same pair the label uses when the title is
    // empty.
    removeIconProperties[2] = v.a(new as(f_2.a(15), null), new as(f_2.a(20), null));
    // The day and night variants tint one drawable with different colors using SRC_IN, which keeps
    // the drawable's shape and replaces its color.
    ag removeIconDay = b_2.a(R.drawable.car_only_ic_remove_stop, new ac(-570425344), PorterDuff.Mode.SRC_IN);
    ag removeIconNight = b_2.a(R.drawable.car_only_ic_remove_stop, new ac(-1493172225), PorterDuff.Mode.SRC_IN);
    removeIconProperties[3] = v.l(new DayNightDrawable(removeIconDay, removeIconNight));
    removeIconProperties[4] = v.a(ImageView.ScaleType.CENTER);
    h_2 removeIcon = v.i(removeIconProperties);
    m[] removeRowProperties = new m[8];
    removeRowProperties[0] = v.a((af) secondaryStyle);
    // Lazily creates the view model proxy that records the bindings.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExitViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean removeFocusable = u_3.isFocusable();
    ag removeFocusedDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag removeFocusedNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    com.google.android.libraries.curvular.f.ac removeFocusedBackground = v.a(new DayNightDrawable(removeFocusedDay, removeFocusedNight));
    ag removeDefaultDay = CarIcons.rippleBackground(null, 385875968, true, false);
    ag removeDefaultNight = CarIcons.rippleBackground(null, 671088639, true, false);
    // The background pairs the focusable flag with a focused ripple pair and a default ripple
    // pair, each with its own day and night variants.
    removeRowProperties[1] = cm.a(removeFocusable, removeFocusedBackground,
        v.a(new DayNightDrawable(removeDefaultDay, removeDefaultNight)));
    // This guard and the later identical ones do nothing once u_3 has been set above, since
    // nothing in this method clears it.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExitViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    removeRowProperties[2] = VisualElements.bindVisualElement(u_3.onRemoveNextStopClicked());
    aq removeStopVe = aq.fA;
    // Each row gets its own logging params with only the client leaf element set: aq.fA here and
    // aq.fz for the exit row.
    ParamsBuilder2 removeStopBuilder = Ue3LoggingParams.builder();
    removeStopBuilder.clientLeafVe = removeStopVe;
    Ue3LoggingParams removeStopParams = removeStopBuilder.build();
    // Warns only when both server fields are empty and the built params carry no leaf element.
    if (bf.a(removeStopParams.serverEi) && bf.a(removeStopParams.serverVed) && removeStopParams.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    removeRowProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, removeStopParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExitViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The row's focusability follows the same isFocusable value that chose its background.
    removeRowProperties[4] = v.u(u_3.isFocusable());
    removeRowProperties[5] = removeIcon;
    m[] removeLabelProperties = new m[10];
    // on, off and wrapContent are reused by the label, the title and the exit row nodes.
    Boolean on = true;
    removeLabelProperties[0] = v.o(on);
    removeLabelProperties[1] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    removeLabelProperties[2] = v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExitViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The label's placement depends on whether the title is empty: one candidate rule set
    // references no view, the other anchors the label to the remove icon's id.
    Boolean titleEmpty = cm.a(u_3.getTitle());
    com.google.android.libraries.curvular.f.ac centeredRules = v.a(new as(f_2.a(15), null), new as(f_2.a(20), null));
    ci[] besideIconRules = new ci[2];
    // The id comes from the icon's c and d fields when that yields one; otherwise it is generated
    // once into removeIcon.b, so the later title lookup gets the same id.
    ck removeIconId = j_2.a(removeIcon.c, removeIcon.d);
    if (removeIconId == null) {
      if (removeIcon.b == null) {
        removeIcon.b = removeIcon.c();
      }
      removeIconId = removeIcon.b;
    }
    besideIconRules[0] = new as(f_2.a(6), removeIconId);
    besideIconRules[1] = new as(f_2.a(20), null);
    removeLabelProperties[3] = cm.a(titleEmpty, centeredRules, v.a(besideIconRules));
    removeLabelProperties[4] = v.i(CarDimens.startMargin);
    removeLabelProperties[5] = v.f(CarDimens.endMargin);
    removeLabelProperties[6] = v.L(on);
    Boolean off = false;
    removeLabelProperties[7] = v.A(off);
    // The label text is the fixed REMOVE_NEXT_STOP string, while the dynamic text goes in the
    // title node below.
    removeLabelProperties[8] = v.c(b_2.d(R.string.REMOVE_NEXT_STOP));
    removeLabelProperties[9] = TextStyles.textStyle(CarStyles.primaryText, CarDimens.textColor);
    removeRowProperties[6] = v.z(removeLabelProperties);
    m[] titleProperties = new m[10];
    titleProperties[0] = v.B(wrapContent);
    titleProperties[1] = v.r(wrapContent);
    // The title has one rule referencing the icon's id, so it is placed against the same icon as
    // the label.
    ci[] belowIconRules = new ci[1];
    ck iconId = j_2.a(removeIcon.c, removeIcon.d);
    if (iconId == null) {
      if (removeIcon.b == null) {
        removeIcon.b = removeIcon.c();
      }
      iconId = removeIcon.b;
    }
    belowIconRules[0] = new as(f_2.a(8), iconId);
    titleProperties[2] = v.a(belowIconRules);
    titleProperties[3] = v.i(CarDimens.startMargin);
    titleProperties[4] = v.f(CarDimens.endMargin);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExitViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleProperties[5] = v.r(cm.a(u_3.getTitle()));
    titleProperties[6] = v.L(on);
    titleProperties[7] = v.A(off);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExitViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The text is taken straight from getTitle, the same value tested for emptiness when placing
    // the label.
    titleProperties[8] = v.d(u_3.getTitle());
    titleProperties[9] = TextStyles.textStyle(CarStyles.secondaryText, CarDimens.textColor);
    removeRowProperties[7] = v.z(titleProperties);
    h_2 removeRow = v.p(removeRowProperties);
    // The exit row copies the remove row's background, visual element and logging setup, but uses
    // primaryStyle, a different container builder and an inline label.
    m[] exitRowProperties = new m[7];
    exitRowProperties[0] = v.a((af) primaryStyle);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExitViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Boolean exitFocusable = u_3.isFocusable();
    ag exitFocusedDay = CarIcons.rippleBackground(null, -1384273465, true, false);
    ag exitFocusedNight = CarIcons.rippleBackground(null, -1375731713, true, false);
    com.google.android.libraries.curvular.f.ac exitFocusedBackground = v.a(new DayNightDrawable(exitFocusedDay, exitFocusedNight));
    ag exitDefaultDay = CarIcons.rippleBackground(null, 385875968, true, false);
    ag exitDefaultNight = CarIcons.rippleBackground(null, 671088639, true, false);
    exitRowProperties[1] = cm.a(exitFocusable, exitFocusedBackground,
        v.a(new DayNightDrawable(exitDefaultDay, exitDefaultNight)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExitViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    exitRowProperties[2] = VisualElements.bindVisualElement(u_3.onExitNavigationClicked());
    aq exitVe = aq.fz;
    ParamsBuilder2 exitBuilder = Ue3LoggingParams.builder();
    exitBuilder.clientLeafVe = exitVe;
    Ue3LoggingParams exitParams = exitBuilder.build();
    if (bf.a(exitParams.serverEi) && bf.a(exitParams.serverVed) && exitParams.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    exitRowProperties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, exitParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExitViewModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // rootClass is used only at the end, when the root node is created.
    Class<DefaultFocusingFrameLayout> rootClass = DefaultFocusingFrameLayout.class;
    exitRowProperties[4] = v.u(u_3.isFocusable());
    m[] exitIconProperties = new m[5];
    exitIconProperties[0] = v.b((af) CarDimens.iconSize);
    exitIconProperties[1] = v.a((af) CarDimens.iconSize);
    // The same gravity value is applied to the close icon and to the exit label.
    Integer gravity = 8388627;
    exitIconProperties[2] = v.t(gravity);
    ag exitIconDay = b_2.a(R.drawable.car_only_ic_close, new ac(-12369085), PorterDuff.Mode.SRC_IN);
    ag exitIconNight = b_2.a(R.drawable.car_only_ic_close, new ac(-2171170), PorterDuff.Mode.SRC_IN);
    exitIconProperties[3] = v.l(new DayNightDrawable(exitIconDay, exitIconNight));
    exitIconProperties[4] = v.a(ImageView.ScaleType.CENTER);
    exitRowProperties[5] = v.i(exitIconProperties);
    // The exit label is built inline with the EXIT_NAVIGATION string and has no rules that
    // reference the icon.
    exitRowProperties[6] = v.z(v.o(on), v.B(wrapContent), v.r(wrapContent), v.t(gravity), v.i(CarDimens.startMargin),
        v.f(CarDimens.endMargin), v.L(on), v.c(b_2.d(R.string.EXIT_NAVIGATION)),
        TextStyles.textStyle(CarStyles.primaryText, CarDimens.textColor));
    h_2 exitRow = v.e(exitRowProperties);
    // The child container takes the first car view id, the default card style and wrap-content
    // sizing, then holds the remove row, a wrapped start-margin node and the exit row, in that
    // order.
    m[] rootProperties = {v.a(CarStyles.cardBackground),
        v.j(v.m(Integer.valueOf(CarViewIds.viewIdFirst)), v.b((af) CarDimens.defaultCardStyle), v.r(wrapContent),
        v.J(Integer.valueOf(1)), removeRow,
        CarBindings.wrap(v.i(CarDimens.startMargin)), exitRow)};
    return new com.google.android.libraries.curvular.f.f_2(rootClass, rootProperties);
  }

  static {
    // Whole dp values use the precomputed packed form.
    ResponsiveDimension secondary = new ResponsiveDimension(Alignment.THIRD,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(74.0)
            ? (com.google.common.o.a_2.a(9472.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18945), 370);
    // The larger value uses the same test as the base value, with 80.0 in place of 74.0: when the
    // check is false, the rounded 10240.0 is masked to 24 bits, shifted left 8 bits and given a
    // low byte of 0x11; otherwise the literal 20481 is used.
    com.google.android.libraries.curvular.j.a_2 secondaryLarge = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
    // Prepends a node for 400 in front of whatever breakpoints the constructor set, keeping them
    // chained behind it; the base value was given with 370.
    secondary.breakpoints = new FlexDimensionNode(secondaryLarge, 400, secondary.breakpoints);
    secondaryStyle = secondary;

    // Built like secondary but with 64.0 as the base; its large value is computed exactly like
    // secondaryLarge.
    ResponsiveDimension primary = new ResponsiveDimension(Alignment.THIRD,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385), 370);
    com.google.android.libraries.curvular.j.a_2 primaryLarge = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
    // The same prepend as for secondary, so both styles change at the 400 breakpoint to equal
    // large values.
    primary.breakpoints = new FlexDimensionNode(primaryLarge, 400, primary.breakpoints);
    primaryStyle = primary;
  }
}
