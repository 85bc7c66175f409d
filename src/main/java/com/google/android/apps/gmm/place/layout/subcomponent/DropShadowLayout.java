/*
 * Builds a node tree bound to an AdDisplayModel. The outer node takes values from
 * getTranslationY() and isVisible() and holds two children. The first child carries the
 * riddler_drop_shadow_above drawable. The second is an inner node with the model's background,
 * holding one child fed by getText() and one fed by getButtonText(). Every model value is read
 * through modelOf(), which creates the model on first use and caches it in u_3, so a() can call it
 * many times without making new instances.
 */
package com.google.android.apps.gmm.place.layout.subcomponent;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.searchbox.AdDisplayModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout that draws riddler background with shadow
 */
public class DropShadowLayout extends bs<AdDisplayModel> {
  public DropShadowLayout() { }

  @Override
  protected final h_2 a() {
    // Each m array entry is one parameter, and the nested v.j, v.e and v.z calls take their own
    // arrays. Dimensions use the packing described in LayoutStyles. The two 8.0 entries and the
    // two 12.0 entries are identical expressions, so each pair yields equal packed ints.
    return v.j(new m[] {
        v.r(Integer.valueOf(-2)),
        v.B(Integer.valueOf(-1)),
        v.J(Integer.valueOf(1)),
        v.t(Integer.valueOf(80)),
        v.d((Number) modelOf().getTranslationY()),
        v.s(modelOf().isVisible()),
        v.k(Boolean.valueOf(true)),

        v.e(v.B(Integer.valueOf(-1)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
                ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 769)),
            v.a(com.google.android.libraries.curvular.j.b_2.c(R.drawable.riddler_drop_shadow_above))),

        v.j(new m[] {
            v.r(Integer.valueOf(-2)),
            v.B(Integer.valueOf(-1)),
            v.a(modelOf().getBackground()),
            v.k(Integer.valueOf(16)),

            v.z(new m[] {
                v.r(Integer.valueOf(-2)),
                v.B(Integer.valueOf(0)),
                v.c(Float.valueOf(1.0F)),
                v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                    ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1025)),
                v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                    ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049)),
                v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
                    ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 2049)),
                v.i(Dimensions.mediumSize()),
                Typography.body1Style(),
                v.c(modelOf().getTextColor()),
                v.X(5),
                v.d(modelOf().getText())
            }),

            v.z(new m[] {
                v.a((af) Dimensions.fabSize()),
                v.o(Dimensions.fabSize()),
                v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                    ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 4097)),
                v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                    ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073)),
                v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
                    ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073)),
                v.k(Integer.valueOf(17)),
                v.b(modelOf().getButtonBackground()),
                v.a(Typography.primaryTextProperty()),
                Typography.body2Style(),
                v.c(modelOf().getButtonTextColor()),
                v.d(modelOf().getButtonText()),
                v.d(Boolean.valueOf(true))
            })
        })
    });
  }

  /**
   * Returns the view model, creating it from the model type on first use.
   */
  private AdDisplayModel modelOf() {
    // Runs only while u_3 is null. The class comes from b(): its raw class is used when b()
    // returns a ParameterizedType, otherwise b() itself is cast to Class. The result of e_2.a is
    // cast to AdDisplayModel, so any other type throws ClassCastException.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AdDisplayModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Later calls return the same cached instance, and nothing here resets u_3.
    return u_3;
  }
}
