/*
 * Builds a single body-styled text node from a HybridMapModel's text, with a line cap from
 * getMaxLines and a dimension chosen by shouldWrap. When shouldWrap is true, the node is passed
 * through HybridMapCardLayout.wrap before a final property derived from the text is applied.
 * Subclasses change only the two hooks.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class HybridMapItemLayout extends bs<HybridMapModel> {
  @Override
  protected final h_2 a() {
    m[] textProperties = new m[10];
    textProperties[0] = v.B(Integer.valueOf(-1));
    textProperties[1] = v.r(Integer.valueOf(-2));
    // Dimensions are packed complex values: 12dp, 6dp and 5dp.
    textProperties[2] = v.j(shouldWrap()
        ? new a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)
        : new a_2(!com.google.common.o.a_2.a(6.0)
            ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    textProperties[3] = Typography.body1Style();
    textProperties[4] = v.a(new a_2(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), false);
    textProperties[5] = v.F(Integer.valueOf(getMaxLines()));
    textProperties[6] = v.c(b_2.a(R.color.qu_black_alpha_87));
    textProperties[7] = v.Z(2);
    textProperties[8] = v.X(5);
    // Resolves the view model from the bound type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[9] = v.d(u_3.getText());
    h_2 textNode = v.z(textProperties);

    if (shouldWrap()) {
      textNode = HybridMapCardLayout.wrap(textNode);
    }
    if (u_3 == null) {
      Type type = b();
      u_3 = (HybridMapModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This is applied after wrapping, so it attaches to the wrapper when one is added.
    textNode.a(v.r(cm.a(u_3.getText())));
    return textNode;
  }

  /**
   * The base default is Integer.MAX_VALUE; the compact subclass returns 3.
   */
  protected int getMaxLines() {
    return Integer.MAX_VALUE;
  }

  /**
   * True by default; false both skips the wrap and selects the second packed dimension above.
   */
  protected boolean shouldWrap() {
    return true;
  }
}
