/*
 * Builds the layout description for the panel as a seven-entry root property array typed by
 * TaxiPanelView.class. Its children are a TaxiHeaderLayout bound to the model itself, a
 * TaxiPromoLayout bound to getHeader(), and a final entry built with bx(this, 0). The second a()
 * overload adds the binding from getItemBinding() to the result and rejects null. paddingSmall is
 * shared with TaxiPromoLayout, and createFilledContainer builds a sized container holding given
 * children over a filled ShapeFactory shape.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.graphics.Paint;

import com.google.android.apps.gmm.directions.viewmodel.TaxiHeaderViewModel;
import com.google.android.apps.gmm.directions.viewmodel.TaxiPanelViewModel;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Directions panel layout. */
public class TaxiPanelLayout extends com.google.android.libraries.curvular.bs {
  // Dimension of 18, packed together with its unit flag.
  public static final com.google.android.libraries.curvular.j.aw paddingLarge =
      new com.google.android.libraries.curvular.j.a_2(
          !DoubleMath.isMathematicalInteger(18.0)
              ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 4609);
  // Dimension of 12, packed together with its unit flag.
  public static final com.google.android.libraries.curvular.j.aw paddingSmall =
      new com.google.android.libraries.curvular.j.a_2(
          !DoubleMath.isMathematicalInteger(12.0)
              ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 3073);

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Seven slots, 0 to 6: four attributes, the header child, the promo child and the v.e entry.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[7];
    properties[0] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    Integer matchParent = -1;
    properties[1] = com.google.android.libraries.curvular.v.B(matchParent);
    properties[2] = com.google.android.libraries.curvular.v.r(matchParent);
    // One boxed false is shared by root slot 3 and the v.l entry inside slot 6.
    Boolean falseValue = false;
    properties[3] = com.google.android.libraries.curvular.v.l(falseValue);
    TaxiHeaderLayout headerLayout = new TaxiHeaderLayout();
    // Lazily creates the view model proxy from the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // u_3 is cast to TaxiHeaderViewModel here and to TaxiPanelViewModel below, so the proxy built
    // from b() must implement both, or ClassCastException is thrown.
    properties[4] =
        com.google.android.libraries.curvular.v.a(
            headerLayout,
            (TaxiHeaderViewModel) u_3,
            new com.google.android.libraries.curvular.f.m[0]);
    TaxiPromoLayout promoLayout = new TaxiPromoLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (com.google.android.libraries.curvular.di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Class<TaxiPanelView> viewClass = TaxiPanelView.class;
    // The promo child is bound to getHeader() of the panel model rather than to u_3 itself, unlike
    // the header child.
    properties[5] =
        com.google.android.libraries.curvular.v.a(
            promoLayout,
            ((TaxiPanelViewModel) u_3).getHeader(),
            new com.google.android.libraries.curvular.f.m[0]);
    // Three values share slot 6: v.c(1.0F), v.l(false) and v.l of a bx holding this layout and key
    // 0.
    properties[6] =
        com.google.android.libraries.curvular.v.e(
            com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F)),
            com.google.android.libraries.curvular.v.l(falseValue),
            com.google.android.libraries.curvular.v.l(
                new com.google.android.libraries.curvular.bx(this, 0)));
    return new com.google.android.libraries.curvular.f.f_2(viewClass, properties);
  }

  /**
   * width and height size the container, color fills a ShapeFactory shape in Paint.Style.FILL, and
   * the varargs children are appended with .a(children), so a call without children passes an
   * empty array.
   */
  static com.google.android.libraries.curvular.f.h_2 createFilledContainer(
      com.google.android.libraries.curvular.j.v color,
      com.google.android.libraries.curvular.j.af width,
      com.google.android.libraries.curvular.j.af height,
      com.google.android.libraries.curvular.f.m... children) {
    // 2.0 is a whole number, so the shape spec gets the constant 513 plus four true flags; the
    // rounding branch does not run.
    return com.google.android.libraries.curvular.v.B(
            com.google.android.libraries.curvular.v.b(width),
            com.google.android.libraries.curvular.v.a(height),
            com.google.android.libraries.curvular.v.a(
                com.google.android.libraries.curvular.j.ah.a(
                    com.google.android.libraries.curvular.drawable.ShapeFactory.createShapeSpec(
                        new com.google.android.libraries.curvular.j.a_2(
                            !DoubleMath.isMathematicalInteger(2.0)
                                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN)
                                        & 0xffffff)
                                    << 8
                                    | 0x11
                                : 513),
                        true,
                        true,
                        true,
                        true),
                    color,
                    Paint.Style.FILL,
                    null)))
        .a(children);
  }

  @Override
  protected final void a(
      int key,
      com.google.android.libraries.curvular.di viewModel,
      Context context,
      com.google.android.libraries.curvular.by result) {
    // Exactly one binding is added per call; a null from getItemBinding() throws
    // NullPointerException with the message "Null item provided" before result is touched.
    com.google.android.libraries.curvular.ca binding =
        ((TaxiPanelViewModel) viewModel).getItemBinding();
    if (binding == null) {
      throw new NullPointerException(String.valueOf("Null item provided"));
    }
    result.b.add(binding);
  }
}
