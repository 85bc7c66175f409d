/*
 * Builds the view tree for one refinement row from a RefinementModel by filling property arrays
 * and nesting them from the inside out. subtitleProperties become a text node inside an inner
 * CardView, which sits in iconFrameProperties. That frame and the title text fill rowProperties,
 * and the row plus a navigationTitle binding fill rootProperties, which are applied to an outer
 * CardView. Model values are read from u_3, filled lazily from the type b() returns. Every array
 * is sized to exactly the slots it fills, so adding a property means enlarging its array.
 */
package com.google.android.apps.gmm.car.refinements.layout;

import android.support.v7.widget.CardView;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.ClickBindings;
import com.google.android.apps.gmm.base.layouts.drawables.ColorValue;
import com.google.android.apps.gmm.base.layouts.drawables.SelectableBackground;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarColors;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.refinements.model.RefinementModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for refinement card. */
public class RefinementCardLayout extends bs<RefinementModel> {
  /**
   * Each call allocates new property arrays and rebuilds the whole tree.
   */
  @Override
  protected final h_2 a() {
    m[] rootProperties = new m[4];
    // Fills u_3 on first need from the type b() returns, taking the raw class when that type is
    // parameterized. The same guard comes before every later u_3 read and does nothing once u_3 is
    // set.
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The first value is a zero-size dimension.
    rootProperties[0] = cm.a(u_3.c(),
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.e(CarSizes.padding4Dp));
    rootProperties[1] = v.a((af) CarSizes.rowHeight);
    m[] rowProperties = new m[11];
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Same zero-size dimension expression as the root's first entry, paired here with
    // negativePadding4Dp where the root used padding4Dp.
    rowProperties[0] = cm.a(u_3.c(),
        v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.e(CarSizes.negativePadding4Dp));
    // These boxed values are reused below: zero and wrapContent again for the title, and
    // centerVertical again for the title's v.t slot.
    Integer zero = 0;
    rowProperties[1] = v.J(zero);
    Integer wrapContent = -2;
    rowProperties[2] = v.r(wrapContent);
    rowProperties[3] = v.B(Integer.valueOf(-1));
    Integer centerVertical = 16;
    rowProperties[4] = v.t(centerVertical);
    ag darkOverlay = CarColors.create(null, 385875968, true, false);
    ag lightOverlay = CarColors.create(null, 671088639, true, false);
    rowProperties[5] = v.a(new SelectableBackground(darkOverlay, lightOverlay));
    // trueValue is shared by slots in the icon frame, inner card and subtitle arrays.
    Boolean trueValue = true;
    rowProperties[6] = v.u(trueValue);
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    rowProperties[7] = ClickBindings.onClick(u_3.d());
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // The params from u_3.e() are bound under ViewPropertyKey.UE3_PARAMS, with the same a_2.e
    // argument that the CardView property bindings below use.
    Ue3LoggingParams ue3Params = u_3.e();
    rowProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    m[] iconFrameProperties = new m[5];
    iconFrameProperties[0] = v.o(trueValue);
    iconFrameProperties[1] = v.b((af) CarSizes.tallCardStyle);
    iconFrameProperties[2] = v.a((af) CarSizes.defaultStateTint);
    iconFrameProperties[3] = v.t(Integer.valueOf(8388627));
    // The inner card uses iconInset36Dp in both its v.b and v.a slots and also takes it as the
    // base of the corner radius below.
    m[] iconCardProperties = new m[8];
    iconCardProperties[0] = v.o(trueValue);
    iconCardProperties[1] = v.b((af) CarSizes.iconInset36Dp);
    iconCardProperties[2] = v.a((af) CarSizes.iconInset36Dp);
    Integer center = 17;
    iconCardProperties[3] = v.t(center);
    // Elevation reuses the zero-size dimension expression from the root's first entry.
    com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    iconCardProperties[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.a_2 cardSize = CarSizes.iconInset36Dp;
    Float half = 0.5F;
    // The radius is built by i_2 from cardSize, the same dimension as the card's size slots, and
    // the factor 0.5.
    com.google.android.libraries.curvular.j.i_2 cornerRadius = new com.google.android.libraries.curvular.j.i_2(new Object[]{cardSize,
        half}, cardSize, half);
    iconCardProperties[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
        com.google.android.libraries.curvular.a_2.e);
    ColorValue cardColor = CarStyles.redStyle;
    iconCardProperties[6] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, cardColor,
        com.google.android.libraries.curvular.a_2.e);
    m[] subtitleProperties = new m[7];
    subtitleProperties[0] = v.o(trueValue);
    subtitleProperties[1] = v.k(center);
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // cardViewClass is used only once the inner card's properties are complete, to create its
    // CardView node.
    Class<CardView> cardViewClass = CardView.class;
    subtitleProperties[2] = v.d(u_3.b());
    subtitleProperties[3] = v.L(trueValue);
    Boolean falseValue = false;
    subtitleProperties[4] = v.A(falseValue);
    subtitleProperties[5] = TextStyles.createTextStyle(CarStyles.whiteOnGreenBackground, CarSizes.size26Dp);
    subtitleProperties[6] = v.a((TextUtils.TruncateAt) null);
    // subtitleProperties is fully filled before it is wrapped into the last inner-card slot.
    iconCardProperties[7] = v.z(subtitleProperties);
    // The inner CardView node becomes the final icon-frame slot, and the frame in turn becomes row
    // slot 9.
    iconFrameProperties[4] = new com.google.android.libraries.curvular.f.f_2(cardViewClass, iconCardProperties);
    rowProperties[9] = v.e(iconFrameProperties);
    // Slots 2, 3 and 5 reuse the centerVertical, zero and wrapContent boxes. Where the row has
    // v.B(-1), the title has v.B(zero) together with v.c(1.0F).
    m[] titleProperties = new m[9];
    titleProperties[0] = v.L(falseValue);
    titleProperties[1] = v.F(Integer.valueOf(2));
    titleProperties[2] = v.t(centerVertical);
    titleProperties[3] = v.B(zero);
    titleProperties[4] = v.c(Float.valueOf(1.0F));
    titleProperties[5] = v.r(wrapContent);
    titleProperties[6] = v.f(CarSizes.iconInset16Dp);
    titleProperties[7] = TextStyles.createTextStyle(CarStyles.roseStyle, CarSizes.size26Dp);
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    titleProperties[8] = v.d(u_3.a());
    // The title fills the row's last slot, after the icon frame in slot 9, and the finished row
    // then becomes root slot 2.
    rowProperties[10] = v.z(titleProperties);
    rootProperties[2] = v.j(rowProperties);
    m[] checkedProperties = new m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (RefinementModel) e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // u_3.c() also feeds root slot 0; here it goes through v.r into the single entry handed to
    // CarBindings.navigationTitle.
    checkedProperties[0] = v.r(u_3.c());
    rootProperties[3] = CarBindings.navigationTitle(checkedProperties);
    Class outerCardViewClass = CardView.class;
    m[] cardProperties = new m[1];
    ColorValue backgroundColor = CarStyles.backgroundStyle;
    cardProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_BACKGROUND_COLOR, backgroundColor,
        com.google.android.libraries.curvular.a_2.e);
    // The outer CardView node carries only its background color; rootProperties, with all four
    // slots now filled, are applied to it through a(...).
    return new com.google.android.libraries.curvular.f.f_2(outerCardViewClass, cardProperties).a(rootProperties);
  }
}
