/*
 * Builds the curvular node tree for the place details overlay. An outer container fills its
 * parent, and its padding and extra dimension switch on the view model's expanded and end-margin
 * flags. Inside it is a support CardView that shows the view model's card text in a wrap-content
 * text child. The card carries a click handler, a corner radius and a yellow background. The view
 * model in u_3 is resolved lazily from the bound type before each access, and once set it is
 * reused for the rest of the build.
 */
package com.google.android.apps.gmm.car.placedetails.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.placedetails.viewmodel.PlaceDetailsViewModel;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceDetailsLayout extends bs<PlaceDetailsViewModel> {
  static {
    // Runs once when the class loads, before any layout is built.
    bq.a();
  }

  @Override
  protected final h_2 a() {
    m[] nodes = new m[5];
    Integer matchParent = -1;
    nodes[0] = v.B(matchParent);
    nodes[1] = v.r(matchParent);
    // Lazily resolves the view model instance for the bound type.
    if (u_3 == null) {
      // b() gives the bound type. For a parameterized type the raw class is looked up, and
      // otherwise the type is used as a class. Later guards skip this once u_3 is non-null.
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean expanded = u_3.isExpanded();
    aw[] expandedPadding = {PlaceDetailsItemBinder.expandedWidth, PlaceDetailsItemBinder.expandedMarginStart};
    ac expandedPaddingStart = v.t(new com.google.android.libraries.curvular.j.h_2(expandedPadding, expandedPadding));
    aw[] collapsedPadding = {PlaceDetailsItemBinder.collapsedWidth, PlaceDetailsItemBinder.collapsedMarginStart};
    // The expanded flag selects which of the two start-padding nodes applies.
    nodes[2] = cm.a(expanded, expandedPaddingStart,
        v.t(new com.google.android.libraries.curvular.j.h_2(collapsedPadding, collapsedPadding)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Dimension values are encoded as (dp << 8) | 1 for whole numbers, else in 1/128 dp units.
    nodes[3] = cm.a(u_3.hasEndMargin(),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.q(CarSizes.iconSize96DpOutline));
    m[] cardNodes = new m[11];
    Integer wrapContent = -2;
    cardNodes[0] = v.B(wrapContent);
    cardNodes[1] = v.r(wrapContent);
    cardNodes[2] = v.t(Integer.valueOf(8388693));
    cardNodes[3] = v.e(CarSizes.iconPadding16Dp);
    cardNodes[4] = v.i(CarSizes.iconPadding16Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // With an end margin, the 16dp padding applies. Otherwise the fallback code 1 is 0 << 8 | 1,
    // which is zero dp under the encoding above.
    cardNodes[5] = cm.a(u_3.hasEndMargin(), v.f(CarSizes.iconPadding16Dp),
        v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardNodes[6] = v.r(cm.a(u_3.cardText()));
    // The fallback 513 is 2 << 8 | 1, which is 2dp under the same encoding.
    com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    // The radius goes through the CardView-specific CARD_CORNER_RADIUS property rather than a
    // generic view attribute.
    cardNodes[7] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    cardNodes[8] = v.a((Number) Float.valueOf(0.75F));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler comes from the view model, so taps are handled there.
    cardNodes[9] = v.a(u_3.onCardClick());
    m[] textNodes = new m[7];
    textNodes[0] = v.B(wrapContent);
    textNodes[1] = v.r(wrapContent);
    // The fallback 2049 is 8 << 8 | 1, which is 8dp. The same value is used for both of these text
    // nodes.
    textNodes[2] = v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    textNodes[3] = v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PlaceDetailsViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[4] = v.d(u_3.cardText());
    textNodes[5] = v.L(Boolean.valueOf(true));
    // The text uses the gradient blue style at 22dp.
    textNodes[6] = TextStyles.createTextStyle(CarStyles.gradientBlueStyle, CarSizes.size22Dp);
    cardNodes[10] = v.z(textNodes);
    Class cardClass = CardView.class;
    m[] cardProperties = new m[1];
    DayNightColor backgroundColor = CarStyles.yellowStyle;
    // The yellow DayNightColor is applied through CARD_BACKGROUND_COLOR, as the card's property
    // rather than one of its child nodes.
    cardProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR,
        backgroundColor, com.google.android.libraries.curvular.a_2.e);
    // The CardView node is built from its class and properties, then given the eleven card nodes,
    // and it becomes the outer container's last child.
    nodes[4] = (h_2) new com.google.android.libraries.curvular.f.f_2(cardClass, cardProperties).a(cardNodes);
    // The outer container from the five nodes is combined with m.e to form the root node returned
    // to bs.
    return v.e(v.e(nodes), m.e);
  }
}
