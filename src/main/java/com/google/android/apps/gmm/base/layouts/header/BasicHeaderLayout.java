/*
 * Builds a header card section from a CardSectionViewModel as one node made of seven children.
 * These are fixed flags, the model's click action for e_2.b(), expandability, UE3 logging
 * parameters, a section header delegated to SimpleSectionHeaderViewBinder.buildSectionHeader, and
 * a footer text node. The footer's eight properties carry fixed sizes, body2 typography, the
 * day-night dark text colour and the model's footer. The model lives in the inherited u_3 field,
 * and the same null guard comes before every read. Whichever guard runs first resolves the model,
 * and the later guards find it already set.
 */
package com.google.android.apps.gmm.base.layouts.header;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.sectionheader.SimpleSectionHeaderViewBinder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.w;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class BasicHeaderLayout extends bs<CardSectionViewModel> {
  @Override
  protected final h_2 a() {
    // The array length must equal the seven slots filled below; a slot left unassigned would stay
    // null inside the array passed to v.j.
    m[] children = new m[7];
    children[0] = v.J(Integer.valueOf(1));
    // Resolve the bound view model lazily from the layout's type argument.
    if (u_3 == null) {
      // A parameterised type is reduced to its raw class before e_2.a, because casting a
      // ParameterizedType straight to Class would throw.
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    children[1] = v.b(u_3.getActionFor(e_2.b()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    children[2] = v.k(u_3.isExpandable());
    children[3] = v.w(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging parameters are paired with the ViewPropertyKey.UE3_PARAMS key in the next child,
    // next to the action and expandability entries read earlier.
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    children[4] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Title, visibility, leading icon and icon state are read in this order and reach
    // buildSectionHeader as its first, second, fifth and sixth arguments.
    CharSequence title = u_3.getTitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean visible = u_3.isVisible();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    com.google.android.libraries.curvular.j.v leadingIcon = u_3.getLeadingIcon();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The third argument is fixed false and the fourth and seventh are null, so only the model's
    // title, visibility and two icon values differ between cards.
    children[5] = SimpleSectionHeaderViewBinder.buildSectionHeader(
        title,
        visible,
        false,
        null,
        leadingIcon,
        u_3.getIconState(),
        null);
    // footerExtras holds the single isPrimary entry; it is applied through .a(...) after v.z has
    // built the node from footerProperties, rather than being placed in that array.
    m[] footerExtras = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerExtras[0] = v.s(u_3.isPrimary());
    m[] footerProperties = new m[8];
    // The four values 72, 72, 136 and 80 are whole numbers, so each guard picks its constant:
    // 18433, 18433, 34817 and 20481.
    footerProperties[0] = v.t(new w(
        new a_2(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new a_2(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
        new a_2(!DoubleMath.isMathematicalInteger(136.0)
            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
        new a_2(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
    // This is the same 16, 16, 80, 24 set used by FormLayout.buildFormStyle and
    // DetailedHeaderLayout, and it resolves to 4097, 4097, 20481 and 6145.
    footerProperties[1] = v.q(new w(
        new a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new a_2(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new a_2(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    footerProperties[2] = v.u(new a_2(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    footerProperties[3] = v.p(new a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Unlike the neighbouring slots, this one passes a plain Integer 16 rather than an a_2 value
    // built through the DoubleMath guard.
    footerProperties[4] = v.k(Integer.valueOf(16));
    footerProperties[5] = Typography.body2Style();
    footerProperties[6] = v.c(DayNightPalettes.darkTextColor());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardSectionViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The footer text fills the last of the eight slots; adding a property means raising the array
    // length declared above.
    footerProperties[7] = v.d(u_3.getFooter());
    // The result of .a(footerExtras) is cast to h_2 so it can sit in the children array; the cast
    // throws at runtime if that call returns another type.
    children[6] = (h_2) v.z(footerProperties).a(footerExtras);
    // The seven children are combined by v.j into the node this layout returns.
    return v.j(children);
  }
}
