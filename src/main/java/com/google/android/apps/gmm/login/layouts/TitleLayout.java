/*
 * Renders one text node showing the title given to the constructor, styled with Typography's large
 * sheet title style and black 87 color. It uses the same -1 and -2 values and the 24.0 packing
 * seen in the other login layouts, plus Dimensions.tinySize().
 */
package com.google.android.apps.gmm.login.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public class TitleLayout extends bs<di> {

  private final CharSequence title;

  public TitleLayout(CharSequence title) {
    // The title goes to the superclass as well as into the field that a() reads.
    super(title);
    this.title = title;
  }

  @Override
  protected final h_2 a() {
    // Literal dp values, packed as TypedValue complex data.
    return v.z(
        v.r(Integer.valueOf(-2)),
        v.B(Integer.valueOf(-1)),
        v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        v.p(Dimensions.tinySize()),
        Typography.black87Color(),
        Typography.largeSheetTitleStyle(),
        v.d(title)
    );
  }
}
