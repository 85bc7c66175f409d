/*
 * Renders one helper line: a() builds a single text node showing the bound HelperItem's
 * getHelperText(), read through getHelperItem(), which creates the model once and caches it in
 * u_3.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of a single helper text line. */
public class CardTitleLayout2 extends bs<HelperItem> {

  @Override
  protected final h_2 a() {
    // Passes the same v.a expression and v.X(5) as CardLayout5's text lines, but uses body1Style
    // and black54Color instead of body2.
    return v.z(new m[] {
        v.r(-2),
        v.X(5),
        v.a(
            new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0x00ffffff) << 8 | 17 : 1025), true),
        Typography.body1Style(),
        Typography.black54Color(),
        v.d(getHelperItem().getHelperText())});
  }

  /** Returns the bound view model, creating it from the declared type on first use. */
  private HelperItem getHelperItem() {
    if (u_3 == null) {
      Type type = b();
      // A parameterized declared type is reduced to its raw class before e_2.a; u_3 already has
      // the model type here, so the return needs no cast.
      u_3 = (HelperItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
