/*
 * Renders the empty state shown when a refined search has no results, bound to RefinementsModel.
 * a() builds a six-property root whose last entry comes from ErrorStateLayout.create, with a 30dp
 * square icon size and three children: a red warning icon, two centred message lines and an
 * adjust-filters button. The root's visibility value, the button's visibility value and the
 * button's click handler all come from the model, read through the u_3 field after its null guard.
 * The root and the button carry different logging VE types, and centeredColumn gives both message
 * lines one shared style.
 */
package com.google.android.apps.gmm.search.layouts;

import com.google.android.apps.gmm.base.bindings.LoggingBindings;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.search.model.RefinementsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class NoResultsLayout2 extends bs<RefinementsModel> {
  /**
   * Starts from a base with gravity 17, body1 style and black54 colour, then applies the caller's
   * elements via .a. As a result, the two message lines differ only in their text.
   */
  private static com.google.android.libraries.curvular.f.h_2 centeredColumn(com.google.android.libraries.curvular.f.m... elements) {
    return com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.k(Integer.valueOf(17)),
        Typography.body1Style(), Typography.black54Color()).a(elements);
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slots 0 to 4 are root settings; slot 5 is the error-state content assembled at the end.
    com.google.android.libraries.curvular.f.m[] properties = new com.google.android.libraries.curvular.f.m[6];
    // The view model is created lazily from the binder's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole block's first property comes from the model's isVisible(), so the model decides it
    // on each bind.
    properties[0] = com.google.android.libraries.curvular.v.s(u_3.isVisible());
    properties[1] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    properties[2] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    // 17 is kept in a local because the text block below reuses it for its gravity.
    Integer center = 17;
    properties[3] = com.google.android.libraries.curvular.v.k(center);
    properties[4] = LoggingBindings.withVeType(aq.UW);
    // 30dp packed as a TypedValue complex value.
    com.google.android.libraries.curvular.j.a_2 iconWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
    // The height repeats the width arithmetic: 30 << 8 | 1 = 7681 on one branch, (30 × 128 = 3840)
    // << 8 | 0x11 on the other, so the icon area is square.
    com.google.android.libraries.curvular.j.a_2 iconHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681);
    // Children are the icon, the text block and the button, in that order.
    com.google.android.libraries.curvular.f.m[] children = new com.google.android.libraries.curvular.f.m[3];
    // An empty array is applied so the icon receives no properties beyond its tinted drawable.
    com.google.android.libraries.curvular.f.m[] noProperties = new com.google.android.libraries.curvular.f.m[0];
    children[0] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.l(com.google.android.libraries.curvular.j.b_2.a(R.drawable.ic_qu_warning,
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_vanilla_red_500)))).a(noProperties);
    // The text block sets a medium dimension, centre gravity and the value 1, then holds the two
    // message lines built by centeredColumn.
    children[1] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.j(Dimensions.mediumSize()),
        com.google.android.libraries.curvular.v.k(center),
        com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
        centeredColumn(com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.RESTRICTION_NO_RESULTS))),
        centeredColumn(com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.RESTRICTION_TRY_ADJUSTING_YOUR_FILTERS))));
    com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[7];
    // The same guard precedes every later read of u_3; once the field is set, these repeats do
    // nothing.
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The button's first property comes from isAdjustFiltersVisible(), separate from the
    // isVisible() value used on the root.
    buttonProperties[0] = com.google.android.libraries.curvular.v.s(u_3.isAdjustFiltersVisible());
    buttonProperties[1] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.RESTRICTION_ADJUST_FILTERS));
    buttonProperties[2] = Typography.buttonTextAppearance();
    buttonProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementsModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler is taken from the model at build time and bound as a property.
    buttonProperties[4] = com.google.android.libraries.curvular.v.b(u_3.getAdjustFiltersClickHandler());
    // The button uses VE type UX, distinct from the root's UW, so the two are logged separately.
    buttonProperties[5] = LoggingBindings.withVeType(aq.UX);
    buttonProperties[6] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
    // The base element holds the TRY_AGAIN string and ErrorStateLayout.buttonStyle(); the seven
    // button properties are then applied to it through .a.
    children[2] = com.google.android.libraries.curvular.v.z(com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.TRY_AGAIN)),
        ErrorStateLayout.buttonStyle()).a(buttonProperties);
    // iconWidth and iconHeight are passed as separate values, both computed the same way.
    properties[5] = ErrorStateLayout.create(iconWidth, iconHeight, children);
    return com.google.android.libraries.curvular.v.j(properties);
  }
}
